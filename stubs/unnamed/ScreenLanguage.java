// Stand-in for the game's ScreenLanguage: only the members the sources use.
package unnamed;

public class ScreenLanguage {
    public static String text(String p0) {
        return p0;
    }
}
