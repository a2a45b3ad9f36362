/*
 * Command that calls prepare on one entity and logs that entity's render layer. With no arguments
 * it uses the sender, cast to an Entity; otherwise it resolves the entity from the first argument.
 */
package unnamed;

import java.util.Date;

public class PrepareEntityCommand extends AbstractCommand {

    private static final String EMPTY_LABEL = "";

	@Override
	public String getCommandName() {
		return CommandNames.decodeString("");
	}

	@Override
	public String getCommandUsage(CommandSender sender) {
		return CommandMessages.decodeString("");
	}

	@Override
	public void execute(CommandSender sender, String[] parsed) throws CommandException {
        Entity result;
        if (parsed.length == 0) {
            result = this.cast(sender);
            result.prepare();
            this.log(sender, this, CommandNames.decodeString(""), result.getRenderLayer());
        } else {
            // Arguments after the first are ignored.
            Entity dest = this.resolveEntity(sender, parsed[0]);
            dest.prepare();
            this.log(sender, this, CommandMessages.decodeString(""), dest.getRenderLayer());
        }
	}
	
    @Override
    public boolean isUsernameIndex(String[] arr, int n) {
        // Only index 0 takes a username, which is the argument execute resolves as an entity.
        if (n == 0) {
            return true;
        }
        return false;
    }

	// refuses to run after a fixed date
	public PrepareEntityCommand() {
		try {
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(CommandNames.decodeString(""));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    @Override
    public int getType() {
        return 2;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
