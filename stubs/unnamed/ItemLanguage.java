// Stand-in for the game's ItemLanguage: only the members the sources use.
package unnamed;

public class ItemLanguage {
    public static String text(String p0) {
        return p0;
    }
}
