/*
 * A chat command that clears the shared ChatSession state, first notifying operators when that
 * state has a title. Its name and usage text come from decoded strings, and its constructor fails
 * once the current time is past a fixed expiry instant.
 */
package unnamed;

import java.util.Date;

public class ClearSessionCommand extends CommandBase {

    private static final String EMPTY_LABEL = "";

    public ClearSessionCommand() {
        try {
            // Refuse to run once the build's expiry date has passed.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(CommandLabels.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getCommandName() {
        return CommandLabels.decodeString("");
    }

    @Override
    public String getCommandUsage(CommandSender commandSender) {
        return ChatStrings.decodeString("");
    }

    @Override
    public void processCommand(CommandSender commandSender, String[] strings) throws CommandException {
        // The notice is sent only when a title is set, but clear() runs either way, so a session
        // with no title is cleared without a notice.
        if (ChatSession.getState().title != null) {
            notifyOperators(commandSender, this, ChatStrings.decodeString(""));
        }
        ChatSession.getState().clear();
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves the caller
     * without being declared; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
