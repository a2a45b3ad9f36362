// Stand-in for the game's IntCache: only the members the sources use.
package unnamed;

public class IntCache {
    public static int[] allocate(int p0) {
        return null;
    }
}
