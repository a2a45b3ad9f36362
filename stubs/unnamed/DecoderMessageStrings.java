// Stand-in for the game's DecoderMessageStrings: only the members the sources use.
package unnamed;

public class DecoderMessageStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
