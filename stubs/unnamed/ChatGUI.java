// Stand-in for the game's ChatGUI: only the members the sources use.
package unnamed;

public class ChatGUI {
    public void printChatMessage(ChatMessage message) {
    }
}
