// Stand-in for the game's IntArrays: only the members the sources use.
package unnamed;

public class IntArrays {
    public static int[] allocate(int p0) {
        return null;
    }

    public static boolean containsValue(int slot, int[] slots) {
        return false;
    }

    public static int average(int[] weights) {
        return 0;
    }
}
