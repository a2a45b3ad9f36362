// Stand-in for the game's ChatPage: only the members the sources use.
package unnamed;

public class ChatPage extends TextComponent {
    public ChatPage(String p0, int p1, int p2) {
        super(p0);
    }

    public Attributes getAttributes() {
        return null;
    }

    public ChatPage(String p0) {
        super(p0);
    }
}
