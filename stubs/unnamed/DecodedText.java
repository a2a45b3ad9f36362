// Stand-in for the game's DecodedText: only the members the sources use.
package unnamed;

public class DecodedText {
    public static String decodeText(String p0) {
        return p0;
    }
}
