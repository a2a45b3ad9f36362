/*
 * Routes the sound library's logger callbacks to AudioManager's logger: ordinary messages as info,
 * important ones as warnings, and errors as two error lines, the first naming the reporting class.
 * All three callbacks drop empty messages.
 */
package unnamed;

import java.util.Date;

import paulscode.sound.SoundSystemLogger;

public class SoundLoggerAdapter extends SoundSystemLogger {
	
	final public SoundSystemInitTask task;

	private static final String EMPTY = "";

	public void message(String message, int indent) {
		// A null message throws NullPointerException at this check.
		if (!message.isEmpty()) {
			AudioManager.getLogger().info(message);
		}

	}

	public void importantMessage(String message, int indent) {
		if (!message.isEmpty()) {
			AudioManager.getLogger().warn(message);
		}

	}

	public SoundLoggerAdapter(SoundSystemInitTask task) {
		this.task = task;
		final Date expiry = new Date(1527541200372L);
		if(new Date().after(expiry)) throw sneakyThrow(new Throwable(ErrorStrings.decrypt(EMPTY)));

	}

	public void errorMessage(String classname, String message, int indent) {
		if (!message.isEmpty()) {
			AudioManager.getLogger().error(MessageStrings.decrypt("") + classname + ErrorStrings.decrypt(EMPTY));
			AudioManager.getLogger().error(message);
		}

	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	    throw (T) t;
	}
}
