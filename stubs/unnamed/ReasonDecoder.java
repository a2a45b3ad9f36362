// Stand-in for the game's ReasonDecoder: only the members the sources use.
package unnamed;

public class ReasonDecoder {
    public static String decodeString(String encoded) {
        return encoded;
    }
}
