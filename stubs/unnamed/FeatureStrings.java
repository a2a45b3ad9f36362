// Stand-in for the game's FeatureStrings: only the members the sources use.
package unnamed;

public class FeatureStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
