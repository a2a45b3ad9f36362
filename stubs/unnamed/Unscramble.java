// Stand-in for the game's Unscramble: only the members the sources use.
package unnamed;

public class Unscramble {
    public static String unscramble(String p0) {
        return p0;
    }
}
