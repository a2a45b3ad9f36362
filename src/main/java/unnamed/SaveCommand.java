/*
 * Handles a save command: it sends a message to the sender, flushes the server's save handler if
 * one exists, then saves the chunks of each non-null world with ticking switched off during the
 * save. If the first argument equals a decoded keyword, it also runs the portal teleporter tick
 * for each world under the same ticking guard and sends two more messages. A SaveException from
 * either loop is logged with its message and ends the command early; otherwise a final message is
 * logged.
 */
package unnamed;

import java.util.Date;

public class SaveCommand extends LoggedCommand {
	private static final String EMPTY_LABEL = "";

	public SaveCommand() {
		try {
			// Refuses to be created once the fixed expiry date has passed
			final Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(MessageStrings.decodeString(""));
			}
		} catch (final Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String getCommandName() {
		return CommandStrings.decodeString("");
	}

	@Override
	public void execute(final CommandSender sender, final String[] args) throws CommandException {
		final GameServer server = GameServer.current();

		sender.sendMessage(new ChatMessage(MessageStrings.decodeString("")));

		if (server.getSaveHandler() != null) {
			server.getSaveHandler().flush();
		}

		try {
			for (int i = 0; i < server.worlds.length; ++i) {
				if (server.worlds[i] != null) {
					final World world = server.worlds[i];
					// The world's own ticking flag is remembered so it can be put back after the
					// save, rather than forcing ticking on afterwards.
					final boolean wasTicking = world.tickingEnabled;
					world.tickingEnabled = false;
					world.saveChunks(true, null);
					world.tickingEnabled = wasTicking;
				}
			}

			// The length check comes first, so a command with no arguments skips the extra step
			// instead of indexing into an empty array.
			if ((args.length > 0) && CommandStrings.decodeString("").equals(args[0])) {
				sender.sendMessage(new ChatMessage(MessageStrings.decodeString("")));

				for (int j = 0; j < server.worlds.length; ++j) {
					if (server.worlds[j] != null) {
						final World world = server.worlds[j];
						final boolean wasTicking = world.tickingEnabled;
						world.tickingEnabled = false;
						world.tickPortalTeleporter();
						world.tickingEnabled = wasTicking;
					}
				}
				sender.sendMessage(new ChatMessage(CommandStrings.decodeString("")));
			}
		} catch (final SaveException e) {
			log(sender, this, MessageStrings.decodeString(""), e.getMessage());
			// Returning here skips the final log, so the sender only sees the failure message.
			return;
		}

		log(sender, this, CommandStrings.decodeString(""));
	}

	@Override
	public String getCommandUsage(final CommandSender user) {
		return CommandStrings.decodeString("");
	}

	/**
	 * Type erasure makes the cast unchecked, so the original throwable, checked or not, leaves the
	 * method unwrapped; the RuntimeException return type lets callers write throw, which tells the
	 * compiler the call never completes.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
