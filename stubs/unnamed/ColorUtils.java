// Stand-in for the game's ColorUtils: only the members the sources use.
package unnamed;

public class ColorUtils {
    public static int multiplyColors(int j2, BlendSource p1) {
        return 0;
    }
}
