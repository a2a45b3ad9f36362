// Stand-in for the game's AbstractCommand, another name of its CommandBase: only the members the sources use.
package unnamed;

import java.util.List;

public class AbstractCommand extends CommandBase {
    public List addTabCompletionOptions(CommandSender sender, String[] args, Coordinates pos) {
        return null;
    }

    public List suggestCoordinate(String[] args, int p1, Coordinates pos) {
        return null;
    }
}
