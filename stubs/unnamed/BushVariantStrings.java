// Stand-in for the game's BushVariantStrings: only the members the sources use.
package unnamed;

public class BushVariantStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
