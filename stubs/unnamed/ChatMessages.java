// Stand-in for the game's ChatMessages: only the members the sources use.
package unnamed;

public class ChatMessages {
    public static String unscramble(String p0) {
        return p0;
    }
}
