// Stand-in for the game's ChatCommandStrings: only the members the sources use.
package unnamed;

public class ChatCommandStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
