// Stand-in for the game's Localizer: only the members the sources use.
package unnamed;

public class Localizer {
    public static String localize(String p0) {
        return p0;
    }

    public static String localize(String p0, Object p1) {
        return null;
    }
}
