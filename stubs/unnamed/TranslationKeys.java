// Stand-in for the game's TranslationKeys: only the members the sources use.
package unnamed;

public class TranslationKeys {
    public static String decode(String p0) {
        return p0;
    }
}
