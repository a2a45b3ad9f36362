// Stand-in for the game's IntegratedCommandManager: only the members the sources use.
package unnamed;

public class IntegratedCommandManager extends CommandManager {
    public java.util.List getAvailableCommands(CommandSender sender) {
        return null;
    }

    public java.util.Map getCommandsByName() {
        return null;
    }
}
