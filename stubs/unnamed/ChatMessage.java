// Stand-in for the game's ChatMessage: only the members the sources use.
package unnamed;

public class ChatMessage extends TextComponent {
    public ChatMessage(String p0) {
    }

    public Attributes getAttributes() {
        return null;
    }

    public ChatMessage(String p0, Object p1) {
    }

    public ChatMessage(String p0, Object... p1) {
    }

    public ChatMessage append(String p0) {
        return null;
    }
}
