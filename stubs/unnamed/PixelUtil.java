// Stand-in for the game's PixelUtil: only the members the sources use.
package unnamed;

public class PixelUtil {
    public static void flipVertically(int[] pixels, int i, int j) {
    }
}
