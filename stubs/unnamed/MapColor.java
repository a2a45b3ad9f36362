// Stand-in for the game's MapColor: only the members the sources use.
package unnamed;

public class MapColor {
    public static MapColor WATER;

    public int colorIndex;

    public static MapColor AIR;

    public static MapColor BLACK;
}
