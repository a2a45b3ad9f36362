// Stand-in for the game's DecoderStrings: only the members the sources use.
package unnamed;

public class DecoderStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
