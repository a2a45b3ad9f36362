/*
 * Server command that removes a player from the operator list. execute accepts exactly one
 * non-empty name, looks it up among the current operators, removes that profile and reports the
 * change to admins. Tab completion offers operator names for the first argument only.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.List;

public class RemoveOpCommand extends BaseCommand
{
    private static final String EMPTY = "";

    @Override
    public List getTabCompletions(final CommandSender sender, final String[] args, final BlockPos pos) {
        if (args.length == 1) {
            return matchLastWord(args, GameServer.getServer().getPlayerList().getOps().getKeys());
        }
        // Every other argument position gets null instead of an empty list.
        return null;
    }

    public RemoveOpCommand() {
        try {
            // Refuses to construct once the hard-coded expiry date has passed.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(CommandStrings.decode(""));
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public String getName() {
        return CommandStrings.decode("");
    }
    
    @Override
    public String getUsage(final CommandSender sender) {
        return CommandMessages.decode("");
    }
    
    @Override
    public int getPermissionLevel() {
        // Level 3 is needed, and canUse also requires the operator list to be enabled.
        return 3;
    }
    
    @Override
    public void execute(final CommandSender sender, final String[] args) throws CommandException {
        if (args.length == 1 && args[0].length() > 0) {
            final GameServer server = GameServer.getServer();
            final GameProfile profile;
            // A name that is not on the operator list fails with that name as the message
            // argument, and nothing is removed.
            if ((profile = server.getPlayerList().getOps().getProfileByName(args[0])) == null) {
                throw new CommandException(CommandMessages.decode(""), args[0]);
            }
            server.getPlayerList().getOps().removeEntry(profile);
            notifyAdmins(sender, this, CommandStrings.decode(""), new Object[] { args[0] });
            return;
        }
        // Reached with zero arguments, more than one, or a single empty one.
        throw new WrongUsageException(CommandMessages.decode(""), new Object[0]);
    }
    
    @Override
    public boolean canUse(final CommandSender sender) {
        return GameServer.getServer().getPlayerList().getOps().isEnabled() && super.canUse(sender);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
