/*
 * Sets a player's game mode from a command. execute turns the first argument into a game type,
 * taking a mode name, an alias or a number. It then picks the player named by the second argument,
 * or the sender when there is none, applies the mode and clears that player's fall distance. A
 * game rule decides whether the player is told directly, and listeners get a message that differs
 * when the target is not the sender. Tab completion offers mode words for the first argument and
 * player names for the second.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class PlayerGameModeCommand extends BaseCommand {
	private final static String EMPTY_LABEL = "";

	@Override
    public int getType() {
        return 2;
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return CommandStrings.decode("");
    }

    public WorldSettings.GameType parseGameType(CommandSender sender, String mode) throws CommandException {
        // Each level checks the enum name and then one alternative spelling, ignoring case, and
        // the first match wins. Text that matches none of them falls through to the numeric parse.
        if (!mode.equalsIgnoreCase(WorldSettings.GameType.SURVIVAL.getName()) && !mode.equalsIgnoreCase(GameModeStrings.xorDecode(""))) {
            if (!mode.equalsIgnoreCase(WorldSettings.GameType.CREATIVE.getName()) && !mode.equalsIgnoreCase("")) {
                if (!mode.equalsIgnoreCase(WorldSettings.GameType.ADVENTURE.getName()) && !mode.equalsIgnoreCase("")) {
                    if (!mode.equalsIgnoreCase(WorldSettings.GameType.SPECTATOR.getName()) && !mode.equalsIgnoreCase(CommandStrings.decode(""))) {
                        // The upper bound is two below the number of GameType constants. Handling
                        // of text that is not a number, or is out of range, is left to
                        // parseIntInRange.
                        return WorldSettings.getGameTypeById(parseIntInRange(mode, 0, WorldSettings.GameType.values().length - 2));
                    } else {
                        return WorldSettings.GameType.SPECTATOR;
                    }
                } else {
                    return WorldSettings.GameType.ADVENTURE;
                }
            } else {
                return WorldSettings.GameType.CREATIVE;
            }
        } else {
            return WorldSettings.GameType.SURVIVAL;
        }
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        // A command with no arguments is rejected before anything is parsed.
        if (args.length <= 0) {
            throw new WrongUsageException(GameModeStrings.xorDecode(""));
        }

        WorldSettings.GameType gamemode = this.parseGameType(sender, args[0]);
        // With a second argument, that name picks the target; otherwise the sender is cast to a
        // player.
        ServerPlayer entityplayermp = args.length >= 2 ? lookupEntity(sender, args[1]) : cast(sender);
        entityplayermp.setGameType(gamemode);
        entityplayermp.fallDistance = 0.0F;

        // The direct message to the player is sent only when this game rule reads true.
        if (sender.getWorld().getGameRules().getBoolean(CommandStrings.decode(""))) {
            entityplayermp.sendMessage(new TranslatedText(GameModeStrings.xorDecode("")));
        }

        TranslatedText chatcomponenttranslation = new TranslatedText(CommandStrings.decode("") + gamemode.getName());

        // This compares references, so only when the sender is itself the target does it get the
        // shorter message without a player name.
        if (entityplayermp != sender) {
            notifyCommandListener(sender, this, 1, GameModeStrings.xorDecode(""), entityplayermp.getDisplayName(), chatcomponenttranslation);
        } else {
            notifyCommandListener(sender, this, 1, CommandStrings.decode(""), chatcomponenttranslation);
        }
    }

    /**
     * Get the name of the command
     */
    @Override
    public String getCommandName() {
        return GameModeStrings.xorDecode("");
    }

    public String[] getGameModeNames() {
        // Returns player names from the server instance; addTabCompletionOptions uses them for the
        // second argument.
        return Server.getInstance().getPlayerNames();
    }

	@Override
	public List addTabCompletionOptions(CommandSender sender, String[] args, BlockPos targetPos) {
		if (args.length == 1) {
            // The first argument completes from four fixed candidates.
            return completeAll(args, "", "", "", "");
        } else {
            return args.length == 2 ? completeAll(args, this.getGameModeNames()) : null;
        }
	}

    @Override
    public boolean isUsernameIndex(String[] args, int target) {
        // Index 1 is the player argument, the same slot execute reads as args[1].
        if (target == 1) {
            return true;
        }
        return false;
    }

    public PlayerGameModeCommand() {
        // refuses to run after a fixed expiry date
        try {
            if (new Date().after(new Date(1527541200372L))) throw new Throwable(CommandStrings.decode(""));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
