// Stand-in for the game's WorldType: only the members the sources use.
package unnamed;

public class WorldType {
    public static WorldType CUSTOMIZED;

    public static WorldType LARGE_BIOMES;

    public static WorldType FIVE;

    public static WorldType FLAT;
}
