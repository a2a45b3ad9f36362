// Stand-in for the game's BaseCommand: only the members the sources use.
package unnamed;

public class BaseCommand extends CommandBase {
    public void log(CommandSender sender, CompareRegionCommand p1, String p2, Object[] p3) {
    }
}
