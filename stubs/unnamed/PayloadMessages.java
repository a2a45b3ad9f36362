// Stand-in for the game's PayloadMessages: only the members the sources use.
package unnamed;

public class PayloadMessages {
    public static String decodeString(String p0) {
        return p0;
    }
}
