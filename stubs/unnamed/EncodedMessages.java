// Stand-in for the game's EncodedMessages: only the members the sources use.
package unnamed;

public class EncodedMessages {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
