// Stand-in for the game's ProtocolMessageDecoder: only the members the sources use.
package unnamed;

public class ProtocolMessageDecoder {
    public static String decodeString(String encoded) {
        return encoded;
    }
}
