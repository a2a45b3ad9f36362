// Stand-in for the game's QuartzStrings: only the members the sources use.
package unnamed;

public class QuartzStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
