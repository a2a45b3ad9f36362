/*
 * Implements a command that sets the server's default game mode from its first argument, applies
 * it at once to every listed player and logs the new mode to the sender.
 */
package unnamed;

import java.util.Date;

public class DefaultGameModeCommand extends PlayerGameModeCommand {
    private static final String EMPTY_TEXT = "";

    public DefaultGameModeCommand() {
        try {
            // refuses to run once the build's expiry date has passed
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextCipher.unscramble(""));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // The first argument is parsed by the inherited parseGameType; with no arguments a usage
        // exception is thrown and nothing changes.
        if (args.length > 0) {
            WorldSettings.GameType gameType = this.parseGameType(sender, args[0]);
            this.setGameType(gameType);
            this.log(sender, this, LabelCipher.unscramble(""), new ChatComponent(TextCipher.unscramble("") + gameType.getName()));
        } else {
            throw new CommandUsageException(TextCipher.unscramble(""));
        }
    }

    @Override
    public String getCommandName() {
        return LabelCipher.unscramble("");
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return LabelCipher.unscramble("");
    }

    public void setGameType(WorldSettings.GameType gameType) {
        MinecraftServer server = MinecraftServer.getServer();
        server.setGameType(gameType);
        // The player loop runs only when the server has a player list; each player's fall distance
        // is also reset to zero.
        if (server.hasPlayerList()) {
            for (ServerPlayer player : MinecraftServer.getServer().getPlayerList().players) {
                player.setGameType(gameType);
                player.fallDistance = 0.0f;
            }
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable unchanged.
        throw (T) thrown;
    }
}
