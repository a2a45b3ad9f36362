// Stand-in for the game's ValueText: only the members the sources use.
package unnamed;

public class ValueText {
    public static String rangeText(Units p0) {
        return null;
    }

    public static String hexText(Units p0) {
        return null;
    }

    public static String boolText(Units p0) {
        return null;
    }

    public static String listText(Units p0) {
        return null;
    }
}
