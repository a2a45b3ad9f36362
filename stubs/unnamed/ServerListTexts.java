// Stand-in for the game's ServerListTexts: only the members the sources use.
package unnamed;

public class ServerListTexts {
    public static String decode(String p0) {
        return p0;
    }
}
