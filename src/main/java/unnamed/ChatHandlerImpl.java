/*
 * Turns each chat dispatch into a new ChatTask built from the level, generator, message and int it
 * was given. Construction throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class ChatHandlerImpl implements ChatHandler {
	public ChatHandlerImpl() {
		super();
		Date date = new Date(1527541200372L); if (new Date().after(date)) { throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa")); }
	}

	@Override
	public Task dispatchChat(Level level, Generator generator, ChatMessage chatMessage, int i) {
		return new ChatTask(level, generator, chatMessage, i);
	}

	// Throws any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
