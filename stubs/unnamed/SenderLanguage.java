// Stand-in for the game's SenderLanguage: only the members the sources use.
package unnamed;

public class SenderLanguage {
    public static String text(String p0) {
        return p0;
    }
}
