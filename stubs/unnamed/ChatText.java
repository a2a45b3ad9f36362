// Stand-in for the game's ChatText: only the members the sources use.
package unnamed;

public class ChatText extends TextComponent {
    public ChatText(String p0) {
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
