// Stand-in for the game's ChatCommandBase: only the members the sources use.
package unnamed;

import java.util.List;

public class ChatCommandBase extends CommandBase {
    public String getCommandName() {
        return null;
    }

    public void execute(CommandSender sender, String[] args) throws CommandException {
    }

    public int getType() {
        return 0;
    }

    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    public String getCommandUsage(CommandSender sender) {
        return null;
    }

    public void log(CommandSender sender, TimingsCommand p1, String p2) {
    }

    public void log(CommandSender sender, TimingsCommand p1, String p2, float p3, int count) {
    }
}
