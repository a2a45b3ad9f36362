package unnamed;

import java.util.Date;

public class GameModeCommand extends CommandBase {
    private static final String EMPTY = "";

    @Override
    public String getCommandName() {
        return CommandLabels.decrypt(EMPTY);
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return CommandStrings.decrypt(EMPTY);
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        String defaultTypeName;
        if ((defaultTypeName = Server.getServer().getDefaultValue(WorldSettings.GameType.DEFAULT, false)) != null) {
            log(sender, this, CommandStrings.decrypt(EMPTY), defaultTypeName);
        } else {
            log(sender, this, CommandLabels.decrypt(EMPTY));
        }

    }

    public GameModeCommand() {
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(CommandStrings.decrypt(EMPTY));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
