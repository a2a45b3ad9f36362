package unnamed;

import java.util.ArrayList;
import java.util.List;

// Holds the dot-commands and runs the one that a typed command line names.
public class CommandHandler {
    public static final String PREFIX = ".";
    private final List<Command> commands = new ArrayList<>();

    public void add(Command command) {
        this.commands.add(command);
    }

    @Subscribe
    public void onCommand(CommandEvent event) {
        execute(event.args);
    }

    // args[0] is the command as typed, with or without the prefix; false when no command has that name.
    public boolean execute(String[] args) {
        String typed = args[0].startsWith(PREFIX) ? args[0].substring(PREFIX.length()) : args[0];
        for (Command command : this.commands) {
            if (command.matches(typed)) {
                command.execute(args);
                return true;
            }
        }
        new Notification(typed, Notification.NotificationType.ERROR, 2000).show();
        return false;
    }
}
