/*
 * Implements a server command that lists, reads and sets entries in the registry of world 0. With
 * no arguments it sends every entry name. With one argument it sends that entry's value and level.
 * With more, it builds a value from the remaining arguments, stores it, refreshes players and logs
 * the change. refreshEntries sends a status packet to each player in the world manager's list, but
 * only when the key matches one particular rule name. Tab completion offers entry names, then two
 * fixed values for KEY-typed entries. Construction throws once a fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class GameRuleCommand extends CommandBase
{
    private static final String EMPTY_LABEL = "";

    public static void refreshEntries(Registry registry, String key)
    {
        if (RuleText.decode("").equals(key)) {
            // Status 22 when the entry is enabled and 23 otherwise; the same byte goes to every
            // recipient.
            final int status = registry.isEnabled(key) ? 22 : 23;
            for (Player recipient : Server.getInstance().getWorldManager().players) {
                recipient.connection.sendPacket(new SyncPacket(recipient, (byte)status));
            }
        }
    }

    public GameRuleCommand()
    {
        try {
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(CommandText.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getCommandName()
    {
        return RuleText.decode("");
    }

    @Override
    public String getCommandUsage(CommandSender code)
    {
        return CommandText.decode("");
    }

    @Override
    public int getType()
    {
        return 2;
    }

    @Override
    public void execute(CommandSender commandSender, String[] args)
            throws CommandException
    {
        final Registry registry = getRegistry();
        // Key and value fall back to empty strings when too few arguments are given; value is
        // join(args, 1), built from every argument from index 1 on.
        final String key = (args.length > 0) ? args[0] : "";
        final String value = (args.length > 1) ? join(args, 1) : "";

        switch (args.length) {
            case 0:
                commandSender.sendMessage(new ChatMessage(joinObjects(registry.getNames())));
                break;
            case 1:
                // An unknown key is rejected before getEntry is called.
                if (!registry.hasEntry(key)) {
                    throw new CommandException(CommandText.decode(""), key);
                }
                final String setting = registry.getEntry(key);
                commandSender.sendMessage(new ChatMessage(key).append(RuleText.decode("")).append(setting));
                commandSender.sendStatus(CommandStatus.Type.INFO, registry.getLevel(key));
                break;
            default:

                // For KEY-typed entries the value must equal one of two fixed decoded strings, or
                // the command fails before anything is stored; values for other types are stored
                // as given.
                if (registry.hasEntryOfType(key, Registry.ValueType.KEY) && !(CommandText.decode("").equals(value) || RuleText.decode("").equals(value))) {
                    throw new CommandException(CommandText.decode(""), value);
                }
                registry.setEntry(key, value);
                // This must follow setEntry, so that isEnabled inside refreshEntries reads the new
                // value.
                refreshEntries(registry, key);
                log(commandSender, this, RuleText.decode(""));
        }
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos)
    {
        if (args.length == 1) {
            return completeAll(args, getRegistry().getNames());
        }
        // The second argument completes only when the first names a KEY-typed entry; any other
        // argument count yields null.
        if (args.length == 2 && getRegistry().hasEntryOfType(args[0], Registry.ValueType.KEY)) {
            return completeAll(args, RuleText.decode(""), CommandText.decode(""));
        }
        return null;
    }

    private Registry getRegistry()
    {
        // Every read and write goes to the registry of world 0, fetched afresh on each call.
        return Server.getInstance().getWorld(0).getRegistry();
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
