// Stand-in for the game's BaseCommand: only the members the sources use.
package unnamed;

import java.util.List;

public class BaseCommand extends CommandBase {
    public void log(CommandSender sender, CompareRegionCommand p1, String p2, Object[] p3) {
    }

    public List getTabCompletions(CommandSender sender, String[] args, BlockPos pos) {
        return null;
    }

    public String getName() {
        return null;
    }

    public String getUsage(CommandSender sender) {
        return null;
    }

    public int getPermissionLevel() {
        return 0;
    }

    public void execute(CommandSender sender, String[] args) throws CommandException {
    }

    public void notifyAdmins(CommandSender sender, BaseCommand command, String p2, Object[] p3) {
    }

    public boolean canUse(CommandSender sender) {
        return false;
    }

    public List matchLastWord(String[] args, String[] p1) {
        return null;
    }
}
