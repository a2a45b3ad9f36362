// Stand-in for the game's WarnStrings: only the members the sources use.
package unnamed;

public class WarnStrings {
    public static String decrypt(String p0) {
        return p0;
    }
}
