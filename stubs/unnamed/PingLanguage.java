// Stand-in for the game's PingLanguage: only the members the sources use.
package unnamed;

public class PingLanguage {
    public static String text(String p0) {
        return p0;
    }
}
