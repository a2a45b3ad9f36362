// Stand-in for the game's PrefixStrings: only the members the sources use.
package unnamed;

public class PrefixStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
