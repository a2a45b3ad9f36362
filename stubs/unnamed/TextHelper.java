// Stand-in for the game's TextHelper: only the members the sources use.
package unnamed;

public class TextHelper {
    public static String xorTransform(String p0) {
        return p0;
    }

    public static String removePrefix(String listText, String p1) {
        return null;
    }

    public static String removeSuffix(String listText, String p1) {
        return null;
    }

    public static String substringBetween(String usageText, String p1, String p2) {
        return null;
    }

    public static String stripAffixes(String name, String p1, String p2) {
        return null;
    }
}
