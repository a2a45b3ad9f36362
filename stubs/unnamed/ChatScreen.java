// Stand-in for the game's ChatScreen: only the members the sources use.
package unnamed;

public class ChatScreen {
    public ChatScreen(Message message) {
    }
}
