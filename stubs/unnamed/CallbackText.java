// Stand-in for the game's CallbackText: only the members the sources use.
package unnamed;

public class CallbackText {
    public static String decodeString(String p0) {
        return p0;
    }
}
