// Stand-in for the game's ServerLanguage: only the members the sources use.
package unnamed;

public class ServerLanguage {
    public static String text(String p0) {
        return p0;
    }
}
