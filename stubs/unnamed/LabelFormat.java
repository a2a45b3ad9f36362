// Stand-in for the game's LabelFormat: only the members the sources use.
package unnamed;

public class LabelFormat {
    public static Object tag(String source) {
        return null;
    }

    public static String combine(String label, Object p1) {
        return null;
    }
}
