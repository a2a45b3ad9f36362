package unnamed;

// Fired for a dot-command that the player types in the chat: the words of the line, the command first.
public class CommandEvent extends Event {
    public final String[] args;

    public CommandEvent(String[] args) {
        this.args = args;
    }
}
