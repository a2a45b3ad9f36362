// Stand-in for the game's ResourceDecoder: only the members the sources use.
package unnamed;

public class ResourceDecoder {
    public static String decodeString(String p0) {
        return p0;
    }
}
