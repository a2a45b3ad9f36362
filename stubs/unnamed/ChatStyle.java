// Stand-in for the game's ChatStyle: only the members the sources use.
package unnamed;

public class ChatStyle {
    public void setColor(ChatFormatting p0) {
    }

    public Object getChatHoverEvent() {
        return null;
    }
}
