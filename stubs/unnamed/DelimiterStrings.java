// Stand-in for the game's DelimiterStrings: only the members the sources use.
package unnamed;

public class DelimiterStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
