// Stand-in for the game's WordDecoder: only the members the sources use.
package unnamed;

public class WordDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
