// Stand-in for the game's ThreadTexts: only the members the sources use.
package unnamed;

public class ThreadTexts {
    public static String decode(String p0) {
        return p0;
    }
}
