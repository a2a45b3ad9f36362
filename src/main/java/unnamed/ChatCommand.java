package unnamed;

import java.util.List;

public interface ChatCommand extends Comparable
{
    /**
     * Gets the name of the command
     */
    String getCommandName();

    String getCommandUsage(CommandSender par1ICommandSender);

    /**
     * Gets the list of aliases for a command
     */
    List getAliases();

    void execute(CommandSender par1ICommandSender, String[] par2ArrayOfStr) throws CommandException;

    /**
     * Returns true if the given command sender is allowed to use this command.
     */
    boolean canUse(CommandSender par1ICommandSender);

    /**
     * Returns the tab completion options for the given arguments.
     */
    List addTabCompletionOptions(CommandSender par1ICommandSender, String[] par2ArrayOfStr, Position clampedPos);

    /**
     * Return whether the specified command parameter index is a username parameter.
     */
    boolean isUsernameIndex(String[] par1ArrayOfStr, int par2);
}
