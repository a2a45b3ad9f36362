/*
 * Implements a command that adds one named player to the server whitelist. The name is looked up
 * in the player list's profile cache; an unknown name raises an error and nothing changes. Tab
 * completion offers all usernames for the single argument. Construction fails once the clock
 * passes a fixed timestamp.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.List;

public class WhitelistCommand
extends CommandBase {
    private static final String EMPTY_LABEL = "";

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getCommandUsage(CommandSender commandSender) {
        return CommandNotices.xorDecode("");
    }

    @Override
    public void execute(CommandSender commandSender, String[] stringArray) throws CommandException {
        // Exactly one non-empty argument is required, so extra arguments or a blank name give the
        // usage error.
        if (stringArray.length != 1 || stringArray[0].length() <= 0) {
            throw new UsageException(CommandMessages.xorDecode(""));
        }
        Server minecraftServer = Server.getServer();
        // Only profiles already known to the cache can be found; a name that is not there yields
        // null.
        GameProfile gameProfile = minecraftServer.getPlayerList().getProfileCache().getProfileByName(stringArray[0]);
        if (gameProfile == null) {
            throw new CommandException(CommandMessages.xorDecode(""), stringArray[0]);
        }
        // The whitelist changes only after the profile has been resolved.
        minecraftServer.getPlayerList().addWhitelistedPlayer(gameProfile);
        log(commandSender, this, CommandNotices.xorDecode(""), stringArray[0]);
    }

    @Override
    public List addTabCompletionOptions(CommandSender commandSender, String[] stringArray, BlockPos clampedPos) {
        if (stringArray.length == 1) {
            // Completion applies only to the first argument.
            return completeAll(stringArray, Server.getServer().getPlayerList().getAllUsernames());
        }
        return null;
    }

    @Override
    public String getCommandName() {
        return CommandMessages.xorDecode("");
    }

    public WhitelistCommand() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(CommandNotices.xorDecode(""));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any caught throwable without wrapping it, bypassing checked-exception declarations.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
