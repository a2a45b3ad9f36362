/*
 * Implements a command that flips the enabled flag of the setting held by the first client
 * category, then logs a message to the sender. Its type is always 2. The constructor throws once
 * the current time passes a fixed instant, so no instance can be created after that.
 */
package unnamed;

import java.util.Date;

public class ModeCommand extends BaseCommand {

	private static final String EMPTY_LABEL = "";

	public void toggleMode() {
		// Only index 0 is read, so the categories array must hold at least one element or this
		// throws ArrayIndexOutOfBoundsException.
		Setting setting = Client.getInstance().categories[0].getSetting();
		setting.setEnabled(!setting.isEnabled());
	}

	public ModeCommand() {
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			// rethrow never returns; the throw keyword only satisfies the compiler while letting a
			// checked Throwable leave a constructor that declares none.
			throw rethrow(new Throwable(CommandMessages.decode("")));
		}
	}

	@Override
	public String getCommandName() {
		return Gui.unscramble("");
	}
	
	@Override
	public int getType() {
		return 2;
	}
	
	@Override
	public String getCommandUsage(CommandSender sender) {
		return Gui.unscramble("");
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws CommandException {
		// The toggle happens before logging, so the message is sent after the state has changed.
		this.toggleMode();
		this.log(sender, this, CommandMessages.decode(""));
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
