// Stand-in for the game's ArrayHelper: only the members the sources use.
package unnamed;

public class ArrayHelper {
    public static String[] split(String listText, String p1) {
        return null;
    }

    public static Object prepend(String[] items, String singleValue, int p2) {
        return null;
    }
}
