// Stand-in for the game's StitcherErrorStrings: only the members the sources use.
package unnamed;

public class StitcherErrorStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
