/*
 * A FormattedException built from a message and format arguments; the no-argument form delegates
 * through this(...). Each constructor throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class TextException extends FormattedException {
    private static final String EMPTY_TEXT = "";

    public TextException(String message, Object ... args) {
        super(message, args);
        try {
            // refuses to run after the expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextCipher.decodeText(""));
            }
        } catch (Throwable throwable) {
            throw TextException.sneakyThrow(throwable);
        }
    }

    public TextException() {
        // The delegated constructor runs its own time check first, so a no-argument construction
        // performs the check twice.
        this(TextCodec.decodeText(""));
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextCipher.decodeText(""));
            }
        } catch (Throwable throwable) {
            throw TextException.sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
