// Stand-in for the game's TextTimeUtil: only the members the sources use.
package unnamed;

public class TextTimeUtil {
    public static boolean isEmptyText(String value) {
        return false;
    }

    public static String formatTime(int p0) {
        return null;
    }

    public static String formatTime(Object p0) {
        return null;
    }
}
