// Stand-in for the game's MessageCodec: only the members the sources use.
package unnamed;

public class MessageCodec {
    public static String decodeText(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
