// Stand-in for the game's I18n: only the members the sources use.
package unnamed;

public class I18n {
    public static String format(String p0) {
        return p0;
    }

    public static String decodeKey(String p0) {
        return p0;
    }

    public static String translate(String type_str) {
        return type_str;
    }

    public static String format(String p0, int cost) {
        return null;
    }

    public static String format(String p0, int p1, int p2) {
        return null;
    }

    public static String format(String p0, String a) {
        return null;
    }

    public static String format(String p0, int p1, String p2) {
        return null;
    }
}
