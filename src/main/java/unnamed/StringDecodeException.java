/*
 * An IllegalArgumentException whose three constructors format a message from a Descriptor plus an
 * int, a cause or a detail string. It also holds decodeXor, a static helper that XORs each
 * character with one of two alternating keys.
 */
package unnamed;

import java.util.Date;

public class StringDecodeException extends IllegalArgumentException {

    private static final String EMPTY_STRING = "";

    // Undoes a two-key XOR over the characters, walking from the end
    public static String decodeXor(String encoded) {
        int length = encoded.length();
        char[] out = new char[length];
        // p1 is p2 with its lowest bit flipped, so neighbouring characters use keys that differ
        // only in that bit.
        int p1 = (2 ^ (1 + 2 + 2))<<4 ^ 1;
        int p2 = (2 ^ (1 + 2 + 2))<<4;
        // The walk starts at the last index with p2, then alternates; for length 3, indices 2, 1
        // and 0 use p2, p1 and p2. An empty input skips the loop and returns an empty string.
        for(int i = length - 1; i >= 0 ; ) {
            out[i] = (char)(encoded.charAt(i--) ^ p2);
            // This break ends odd-length input after its first character; for even lengths the
            // loop test ends it.
            if(i<0) {
                break;
            }
            out[i] = (char)(encoded.charAt(i--) ^ p1);
        }
        return new String(out);
    }

    public StringDecodeException(Descriptor descriptor, int value) {
        super(String.format(FormatStrings.decode(""), value, descriptor));
        // Stops working after a fixed expiry date
        try {
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable(ErrorStrings.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public StringDecodeException(Descriptor descriptor, Throwable cause) {
        // The cause goes to the super constructor, so getCause returns it.
        super(String.format(FormatStrings.decode(""), descriptor), cause);
        // Stops working after a fixed expiry date
        try {
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable(ErrorStrings.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public StringDecodeException(Descriptor descriptor, String detail) {
        super(String.format(FormatStrings.decode(""), descriptor, detail));
        // Stops working after a fixed expiry date
        try {
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable(ErrorStrings.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
