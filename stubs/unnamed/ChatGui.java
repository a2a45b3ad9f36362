// Stand-in for the game's ChatGui: only the members the sources use.
package unnamed;

public class ChatGui {
    public void addToSentMessages(String message) {
    }
}
