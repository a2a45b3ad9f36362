// Stand-in for the game's Structures: only the members the sources use.
package unnamed;

public class Structures {
    public static class Room {
    }

    public static int floor(int minY) {
        return 0;
    }
}
