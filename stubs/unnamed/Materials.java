// Stand-in for the game's Materials: only the members the sources use.
package unnamed;

public class Materials {
    public static Object AIR;

    public static Block CORE;

    public static Material REPLACEABLE;

    public static Material LEAVES;

    public static Material VINE;

    public static Material TARGET;

    public static Material REQUIRED;

    public static Material BEACON_MATERIAL;

    public static Material PLANT;
}
