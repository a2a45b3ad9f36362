// Stand-in for the game's TreeDirections: only the members the sources use.
package unnamed;

public class TreeDirections {
    public static int EAST_MASK;

    public static int WEST_MASK;

    public static int SOUTH_MASK;

    public static int NORTH_MASK;
}
