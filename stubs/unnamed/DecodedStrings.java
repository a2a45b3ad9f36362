// Stand-in for the game's DecodedStrings: only the members the sources use.
package unnamed;

public class DecodedStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
