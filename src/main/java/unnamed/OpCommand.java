/*
 * Implements a server command that grants operator status to a named player. It looks the name up
 * in the server's user cache and adds an entry with the sender as source and an optional reason
 * taken from later arguments. Construction fails after a fixed cutoff time. Running the command
 * needs at least one non-empty argument. canUse also requires the ops list's entry collection to
 * report enabled.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.List;

public class OpCommand extends CommandBase {


    public OpCommand() {
        try {
            // Refuses to be created once the fixed expiry date has passed
            if(new Date().after(new Date(1527541200372L))) {
                throw new Throwable(Messages.get(""));
            }
        } catch (Throwable t) {
            // Whatever was caught, including the throwable from the line above, leaves unwrapped
            // through rethrow, so the constructor throws it without declaring a checked type.
            throw rethrow(t);
        }
    }

    @Override
    public String getCommandName() {
        return Messages.get("");
    }


    @Override
    public int getType() {
        return 3;
    }


    @Override
    public String getCommandUsage(CommandSender sender) {
        return net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________.JE("");
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // No arguments, or an empty first argument, falls through to the wrong-usage branch.
        if (args.length >= 1 && args[0].length() > 0) {
            MinecraftServer server = MinecraftServer.getServer();
            GameProfile profile = server.getUserCache().getProfileByName(args[0]);

            // A name not found in the user cache gives null, and the exception carries the typed
            // name.
            if (profile == null) {
                throw new CommandException(Messages.get(""), args[0]);
            } else {
                String reason = null;

                // With two or more arguments, parseEntityList starting at index 1 supplies the
                // reason name; with only the player name, reason stays null.
                if (args.length >= 2) {
                    reason = parseEntityList(sender, args, 1).getName();
                }

                OpEntry entry = new OpEntry(profile, (Date) null, sender.getName(), (Date) null, reason);
                server.getOpsList().getEntries().add(entry);
                BanList player;

                // After adding, the entry is looked up again by the typed name, and the message is
                // sent only when that lookup returns non-null.
                if ((player = server.getOpsList().getEntry(args[0])) != null) {
                    player.messages.sendTo(net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________.JE(""));
                }

                log(sender, this, Messages.get(""), args[0]);
            }
        } else {
            throw new WrongUsageException(net.minecraft.client._______________WHATSTHIS____________________________________WHATSTHIS_____________________.JE(""));
        }
    }

    @Override
    public boolean canUse(CommandSender sender) {
        return MinecraftServer.getServer().getOpsList().getEntries().isEnabled() && super.canUse(sender);
    }

    @Override
    public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos pos) {
        // Once at least one argument is present, all known profile names are offered; with none,
        // null is returned.
        return args.length >= 1 ? completeAll(args, MinecraftServer.getServer().getProfileNames()) : null;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
