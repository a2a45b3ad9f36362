// Stand-in for the game's ColorCodes: only the members the sources use.
package unnamed;

public class ColorCodes {
    public static int[] codes;

    public static String getFormatting(Object p0) {
        return null;
    }
}
