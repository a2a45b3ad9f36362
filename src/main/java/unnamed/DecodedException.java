/*
 * An exception that carries a message plus arbitrary argument objects, with a static helper that
 * undoes an alternating-XOR character transform. The constructor rethrows any throwable raised
 * inside it unchecked, through sneakyThrow.
 */
package unnamed;

import java.util.Date;

public class DecodedException
extends Exception {
    private final Object[] args;
    private static final String EMPTY = "";

    public DecodedException(String message, Object ... args) {
        super(message);
        try {
            this.args = args;
            // Once the current time is past a fixed timestamp, construction throws instead of
            // completing, and the catch below rethrows that throwable.
            if(new Date().after(new Date(1527541200372L))) {
            	throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String xorDecode(String text) {
        int i = 4 << 4 ^ 3 << 1;
        int j = text.length();
        char[] achar = new char[j];
        int k = (2 ^ 5) << 4 ^ (2 << 2 ^ 3);
        // Walks from the last character to the first, XORing characters alternately with 6 and k,
        // starting with 6 on the last one. Because XOR undoes itself, applying it twice returns
        // the input.
        for (int l = j - 1; l >= 0; --l) {
            achar[l] = (char)(text.charAt(l--) ^ (3 ^ 5));
            // With an odd length, l reaches -1 after the first assignment, and this break stops
            // charAt(-1).
            if (l < 0) break;
            achar[l] = (char)(text.charAt(l) ^ k);
        }
        return new String(achar);
    }

    public Object[] getArgs() {
        return this.args;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
