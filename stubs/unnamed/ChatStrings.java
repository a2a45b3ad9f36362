// Stand-in for the game's ChatStrings: only the members the sources use.
package unnamed;

public class ChatStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
