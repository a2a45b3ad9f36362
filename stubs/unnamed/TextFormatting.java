// Stand-in for the game's TextFormatting: only the members the sources use.
package unnamed;

public class TextFormatting {
    public static String DARK_PURPLE;

    public static int ITALIC;

    public static String GRAY;

    public static String RED;

    public static String BLUE;

    public static String YELLOW;

    public static String strip(String p0) {
        return p0;
    }

    public static String stripFormatting(String p0) {
        return p0;
    }
}
