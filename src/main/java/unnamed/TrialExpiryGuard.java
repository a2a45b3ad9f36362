/*
 * Builds its display names by passing decoded text joined with getName() to StringCipher.encode,
 * and its constructor throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

import lombok.Lombok;

public class TrialExpiryGuard extends BaseEntry {
    @Override
    public String getDisplayName() {
        return StringCipher.encode(StringDecoder.decode("") + getName(), getName());
    }

    public TrialExpiryGuard(String displayName) {
        // Only the display name is passed through; every other superclass argument is null, or a
        // one-element array holding null.
        super(displayName, null, null, new String[]{null}, null, null);
        try {
            // Refuses to be constructed once the fixed expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(XorDecoder.xorDecode(""));
            }
        } catch (Throwable e) {
            // sneakyThrow rethrows the checked Throwable without declaring it, so callers receive
            // it unchecked.
            throw Lombok.sneakyThrow(e);
        }
    }

    @Override
    public String getFullDisplayName() {
        return StringCipher.encode(StringDecoder.decode("") + getName() + XorDecoder.xorDecode(""), null);
    }
}
