// Stand-in for the game's ChatGUI: only the members the sources use.
package unnamed;

public class ChatGUI {
    public void printChatMessage(ChatMessage message) {
    }

    public IChatComponent getChatComponent(int p0, int p1) {
        return null;
    }

    public java.util.List<String> getSentMessages() {
        return null;
    }

    public void scroll(int wheel) {
    }

    public void resetScroll() {
    }

    public int getLineCount() {
        return 0;
    }

    public void printChatMessage(TextComponent p0, int p1) {
    }
}
