// Stand-in for the game's ArrayPool: only the members the sources use.
package unnamed;

public class ArrayPool {
    public static int[] allocate(int p0) {
        return null;
    }
}
