// Stand-in for the game's ICommandManager: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Map;

public interface ICommandManager {
    List listAll(CommandSender sender);

    int countMatches(CommandSender sender, String input);

    Map getIndex();

    List queryList(CommandSender sender, String input, CommandTarget target);
}
