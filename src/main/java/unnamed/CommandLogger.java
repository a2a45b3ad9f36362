/*
 * A single callback that receives a sender, a command, flags, a message and variadic arguments to
 * log.
 */
package unnamed;

public abstract interface CommandLogger
{
	public abstract void log(CommandSender sender, ChatCommand command, int flags, String message, Object... args);
}
