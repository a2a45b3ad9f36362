// Stand-in for the game's ScrambledStrings: only the members the sources use.
package unnamed;

public class ScrambledStrings {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String xorString(String p0) {
        return p0;
    }
}
