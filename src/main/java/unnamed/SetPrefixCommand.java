/*
 * Command that looks up a target by its first argument and sets the target's prefix. It uses the
 * value parsed from the remaining arguments when there are any, and a default otherwise. It then
 * logs one of two messages, depending on whether a prefix was given. Tab completion offers every
 * name from the server manager.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SetPrefixCommand extends CommandBase {
	private static final String EMPTY_LABEL = "";
	@Override
	public int getType() {
		return 3;
	}
	
	@Override
	public String getCommandUsage(final CommandSender sender) {
		return Messages.decodeString("");
	}
	
	@Override
	public String getCommandName() {
		return ExpiryGuard.decode("");
	}
	
	@Override
	public void execute(final CommandSender sender, final String[] args) throws CommandException {
		// Rejects zero arguments and a first argument of length 0 or 1.
		if (args.length <= "".length() || args[("".length())].length() <= " ".length()) {
			throw new UsageException(ExpiryGuard.decode(""));
		}
		final Target target = Server.getManager().getRegistry().find(args[("".length())]);
		String prefix = Messages.decodeString("");
		// Starts false because "".length() is 0; only the two-argument branch sets it true.
		boolean prefixGiven = "".length() != 0;
		if (target == null) {
			throw new TargetNotFoundException();
		}
		// Only runs with two or more arguments, parsing from index 1 onward.
		if (args.length >= " ".length() + " ".length()) {
			prefix = this.parseEntityList(sender, args, " ".length()).getValue();
			prefixGiven = (" ".length() != 0);
		}
		target.settings.setPrefix(prefix);
		if (prefixGiven) {
			this.log(sender, this, ExpiryGuard.decode(""), target.getName(), prefix);
		}
		else {
			this.log(sender, this, Messages.decodeString(""), target.getName());
		}
	}

	public SetPrefixCommand() {
		// Stops working after a fixed date
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw sneakyThrow(new Throwable(Messages.decodeString("")));
		}
	}
	
	@Override
	public List addTabCompletionOptions(final CommandSender sender, final String[] args, final Position pos) {
		// With at least one argument, completion always draws from all names; with none it returns
		// null.
		if (args.length >= " ".length()) {
			return this.completeAll(args, Server.getManager().getAllNames());
		}
		return null;
	}

	// Throws any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
