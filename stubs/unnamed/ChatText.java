// Stand-in for the game's ChatText: only the members the sources use.
package unnamed;

public class ChatText {
    public static String decrypt(String p0) {
        return p0;
    }
}
