// Stand-in for the game's LoggedCommand: only the members the sources use.
package unnamed;

public class LoggedCommand {
    public String getCommandName() {
        return null;
    }

    public void execute(CommandSender sender, String[] args) throws CommandException {
    }

    public String getCommandUsage(CommandSender user) {
        return null;
    }

    public void log(CommandSender sender, SaveCommand p1, String p2, String p3) {
    }

    public void log(CommandSender sender, SaveCommand p1, String p2) {
    }
}
