/*
 * A server command that turns off ticking in every non-null world that still has it on, and logs
 * success if at least one world changed. If no world changed, it throws CommandException instead,
 * so a second run in a row fails.
 */
package unnamed;

import java.util.Date;

public class StopTickingCommand extends CommandBase {

    private static final String EMPTY_LABEL = "";

    public StopTickingCommand() {
        // refuses to load after a fixed expiry date
        if(new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable(CommandText.decode("")));
        }
    }

    @Override
    public String getCommandUsage(CommandSender sender) {
        return CommandMessages.decode("");
    }

    @Override
    public void execute(CommandSender sender, String[] args) throws CommandException {
        MinecraftServer server = MinecraftServer.getServer();
        boolean canSend = false;
        for (int i = 0; i < server.worlds.length; i++) {
            // Null world entries are skipped.
            if(server.worlds[i] != null) {
                TickingWorld world = server.worlds[i];
                // canSend records whether any world actually changed state.
                if(world.tickingEnabled) {
                    world.tickingEnabled = false;
                    canSend = true;
                }
            }
        }

        if(canSend) {
            log(sender, this, CommandMessages.decode(""));
        } else {
            throw new CommandException(CommandText.decode(""));
        }
    }

    @Override
    public String getCommandName() {
        return CommandText.decode("");
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
