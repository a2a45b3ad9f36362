/*
 * A command that needs at least one argument, parses the arguments, and sends the parsed result
 * with the sender's name as a PluginMessage over the server network. Tab completion offers the
 * server's player names for any argument. The constructor throws once the clock passes a fixed
 * instant, so the command cannot be created after that.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class BroadcastCommand extends AbstractCommand
{  
    private static final String EMPTY_LABEL = "";

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos optionPos)
    {
        return completeAll(args, Server.getServer().getPlayerNames());
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException
    {
        // An empty argument array fails with a usage exception before any parsing happens.
        if(args.length <= 0)
            throw new CommandUsageException(CommandText.decrypt(EMPTY_LABEL));

        // Senders that are not Player instances get partial resolution in parseArgs, and players
        // get full resolution.
        boolean doesPartiallyResolve = !(sender instanceof Player);
        ParsedArgs parsed = parseArgs(sender, args, 0, doesPartiallyResolve);

        Server.getServer().getNetwork().send(new PluginMessage(ChatText.decrypt(EMPTY_LABEL), sender.getName(), parsed));
    }

    @Override
    public int getType()
    {
        return 0;
    }

    public BroadcastCommand()
    {
        try
        {
            Date finalHackerOmfgTime = new Date(1527541200372L);
            // Past the fixed instant the Throwable is rethrown unchecked, so construction fails
            // instead of returning an object.
            if(new Date().after(finalHackerOmfgTime))
            {
                throw new Throwable(CommandText.decrypt(EMPTY_LABEL));
            }
        } 
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getCommandName()
    {
        return ChatText.decrypt("");
    }

    @Override
    public String getCommandUsage(CommandSender sender)
    {
        return CommandText.decrypt("");
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast is erased at runtime, so the original throwable propagates unchanged, and
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
