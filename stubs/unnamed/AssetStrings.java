// Stand-in for the game's AssetStrings: only the members the sources use.
package unnamed;

public class AssetStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
