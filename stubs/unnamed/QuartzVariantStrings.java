// Stand-in for the game's QuartzVariantStrings: only the members the sources use.
package unnamed;

public class QuartzVariantStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
