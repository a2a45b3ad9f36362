// Stand-in for the game's CallbackStrings: only the members the sources use.
package unnamed;

public class CallbackStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
