// Stand-in for the game's BushStrings: only the members the sources use.
package unnamed;

public class BushStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
