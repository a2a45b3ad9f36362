// Stand-in for the game's ServerKeyTexts: only the members the sources use.
package unnamed;

public class ServerKeyTexts {
    public static String decode(String p0) {
        return p0;
    }
}
