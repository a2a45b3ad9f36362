// Stand-in for the game's IntArrayUtil: only the members the sources use.
package unnamed;

public class IntArrayUtil {
    public static int[] append(int[] slots, int slot) {
        return null;
    }

    public static String format(int[] slots) {
        return null;
    }
}
