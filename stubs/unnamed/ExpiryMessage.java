// Stand-in for the game's ExpiryMessage: only the members the sources use.
package unnamed;

public class ExpiryMessage {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
