// Stand-in for the game's TextUtil: only the members the sources use.
package unnamed;

import java.io.InputStream;

public class TextUtil {
    public static Game getGame() {
        return null;
    }

    public static String stripAffixes(String path, String[] array2, String[] array3) {
        return null;
    }

    public static String stripSuffix(String path, String[] array3) {
        return null;
    }

    public static boolean endsWithAny(String s, String[] p1) {
        return false;
    }

    public static String normalize(String p0) {
        return null;
    }

    public static String join(String[] p0) {
        return null;
    }

    public static String convertName(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static void logError(String p0) {
    }

    public static String[] split(String value, String p1) {
        return null;
    }

    public static String join(Object[] p0) {
        return null;
    }

    public static String[] readLines(InputStream input) {
        return null;
    }

    public static void logException(String p0) {
    }

    public static boolean equalsEitherWay(Object p0, Object p1) {
        return false;
    }
}
