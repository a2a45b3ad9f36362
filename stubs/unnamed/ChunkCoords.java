// Stand-in for the game's ChunkCoords: only the members the sources use.
package unnamed;

public class ChunkCoords {
    public static long packCoords(int x, int y) {
        return 0;
    }
}
