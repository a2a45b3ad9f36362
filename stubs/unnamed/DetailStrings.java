// Stand-in for the game's DetailStrings: only the members the sources use.
package unnamed;

public class DetailStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
