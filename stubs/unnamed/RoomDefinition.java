// Stand-in for the game's RoomDefinition: only the members the sources use.
package unnamed;

public class RoomDefinition {
    public static boolean[] DEFAULT_SUFFIX;

    public static RoomDefinition[] DEFAULT;

    public static boolean ALT_PREFIX;

    public int height;

    public boolean[] blocks;

    public Object[] doors;
}
