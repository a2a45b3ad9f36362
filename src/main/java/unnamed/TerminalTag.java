/*
 * A tag whose isTerminal answers true. Its constructor throws once the current time passes a fixed
 * instant and passes that Throwable on undeclared through rethrow.
 */
package unnamed;

import java.util.Date;

public class TerminalTag  extends NbtTagBase {
    private static final String EMPTY_LABEL = "";

    public Packet create(Context c, Reader r, Parser p) {
        return null;
    }

    public TerminalTag() {
        try {
            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            // The caught Throwable keeps its own type, because rethrow never wraps it.
            throw rethrow(e);
        }

    }

    @Override
    public boolean isTerminal() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
