// Stand-in for the game's ChatTask: only the members the sources use.
package unnamed;

public class ChatTask extends Task {
    public ChatTask(Level level, Generator generator, ChatMessage chatMessage, int i) {
    }
}
