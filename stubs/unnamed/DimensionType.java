// Stand-in for the game's DimensionType: only the members the sources use.
package unnamed;

public class DimensionType {
    public static DimensionType OVERWORLD;

    public static DimensionType FLAT;

    public static DimensionType DEBUG;

    public static DimensionType CUSTOMIZED;
}
