// Stand-in for the game's ArrayUtil: only the members the sources use.
package unnamed;

public class ArrayUtil {
    public static boolean equalsEitherWay(String value, String defaultValue) {
        return false;
    }

    public static String escape(String description) {
        return description;
    }

    public static Object append(String[] selected, String attemptSelected) {
        return null;
    }

    public static String join(Object[] p0) {
        return null;
    }

    public static Object append(Part[] parts, Part part) {
        return null;
    }

    public static Object[] merge(Object[] p0, Object p1) {
        return null;
    }
}
