// Stand-in for the game's OptionStrings: only the members the sources use.
package unnamed;

public class OptionStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
