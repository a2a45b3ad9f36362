/*
 * Unchecked exception that carries an ErrorContext.Holder beside its message, plus a static helper
 * that XORs a string's characters with two fixed keys. Like the other classes here, its
 * constructor throws once the clock passes a fixed expiry instant.
 */
package unnamed;

import java.util.Date;

public class DecodeException extends RuntimeException {
    
    private static final String EMPTY = "";
    private final ErrorContext.Holder holder;
    
    public DecodeException(final ErrorContext.Holder holder, final String message) {
        super(message);
        try {
            this.holder = holder;
            final Date expiry = new Date(1527541200372L);
            // Once this is true, the Throwable reaches the catch and is rethrown unchecked, so
            // construction fails.
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    // Walks the string from its end, XOR-ing characters alternately with two keys.
    public static String decodeString(final String s) {
        final int length = s.length();
        final char[] array = new char[length];
        final int secondKey = (3 ^ 5) << 4 ^ (2 << 2 ^ 1);
        final int firstKey = (2 ^ 5) << 4 ^ (2 << 2 ^ 3);
        // firstKey goes on the last character and on every second one to its left, and secondKey
        // on the rest. For length 3, indexes 2 and 0 take firstKey and index 1 takes secondKey; an
        // empty string yields an empty one.
        int index = length - 1;
        while (index >= 0) {
            array[index] = (char)(s.charAt(index) ^ firstKey);
            index--;
            // Ends an odd-length walk before index -1 would be read.
            if (index < 0) {
                break;
            }
            array[index] = (char)(s.charAt(index) ^ secondKey);
            index--;
        }
        return new String(array);
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
