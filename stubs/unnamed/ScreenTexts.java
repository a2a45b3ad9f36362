// Stand-in for the game's ScreenTexts: only the members the sources use.
package unnamed;

public class ScreenTexts {
    public static String decode(String p0) {
        return p0;
    }
}
