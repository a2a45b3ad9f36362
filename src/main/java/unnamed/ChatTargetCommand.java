/*
 * Command that switches the shared chat target setting. execute reads the first argument and
 * parseTarget maps it to a ChatTarget, either by matching a label or by reading a numeric id. The
 * choice is stored in the ChatSettings singleton, and the change is logged to the sender using the
 * target's message key.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ChatTargetCommand extends CommandBase {
	public ChatTargetCommand() {
		try {
			// Refuses to construct once the fixed expiry moment has passed.
			final Date expire = new Date(1527541200372L);
			final Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable(CommandText.decodeString(EMPTY_LABEL));
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	public ChatTarget parseTarget(final String key) throws CommandException {
		// Each branch accepts either of two labels, compared ignoring case; the first matching
		// branch wins, so branch order decides which target a key maps to.
		if(key.equalsIgnoreCase(CommandText.decodeString("")) || key.equalsIgnoreCase(CommandLabels.decodeString(""))) {
			return ChatTarget.DEFAULT_KEY;
		}else if(key.equalsIgnoreCase(CommandText.decodeString("")) || key.equalsIgnoreCase(CommandLabels.decodeString(""))) {
			return ChatTarget.config;
		}else if(key.equalsIgnoreCase(CommandText.decodeString("")) || key.equalsIgnoreCase(CommandLabels.decodeString(""))) {
			return ChatTarget.DEFAULT_SUFFIX;
		}else if(key.equalsIgnoreCase(CommandText.decodeString("")) || key.equalsIgnoreCase(CommandLabels.decodeString(""))) {
			return ChatTarget.DEFAULT;
		}else {
			// Any other key must be an integer from 0 to 3, which goes to ChatTarget.fromId; a
			// non-number or out-of-range value makes parseIntInRange throw a CommandException.
			return ChatTarget.fromId(this.parseIntInRange(key, 0, 3));
		}
	}

	@Override
	public String getCommandName() {
		return CommandText.decodeString("");
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public String getCommandUsage(final CommandSender source) {
		return CommandLabels.decodeString("");
	}

	@Override
	public List addTabCompletionOptions(final CommandSender sender, final String[] args, final BlockPos pos) {
		// Completion is offered only for the first argument; later positions get null.
		if(args.length == 1) {
			return this.completeAll(args, CommandLabels.decodeString(""), CommandText.decodeString(""), CommandLabels.decodeString(""), CommandText.decodeString(""));
		}else {
			return null;
		}
	}

	@Override
	public void execute(final CommandSender source, final String[] args) throws CommandException {
		// With no arguments the command fails with a usage message and leaves the setting
		// unchanged.
		if(args.length <= 0) {
			throw new UsageException(CommandLabels.decodeString(""));
		}

		final ChatTarget target = this.parseTarget(args[0]);
		ChatSettings.getInstance().setTarget(target);
		// Arguments after the first are ignored.
		log(source, this, CommandText.decodeString(""), new ChatMessage(target.getMessageKey()));
	}

	private static final String EMPTY_LABEL = "";

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
