/*
 * Tracks whether state has changed since the last flush. markDirty sets a public flag, and flush
 * hands the flag's current value to the held Writer and then clears it, so each flush reports the
 * changes made since the previous one. A static helper reverses an alternating two-key XOR over a
 * string.
 */
package unnamed;

import java.util.Date;

public class DirtyFlag {
    private Writer writer;
    public boolean dirty;
    private static final String EMPTY = "";

    public void markDirty() {
        this.dirty = true;
    }

    public DirtyFlag(Writer writer) {
        super();

        this.writer = writer;

        // Refuses to run once the build's expiry date has passed.
        if ((new Date()).after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));

        }
    }

    public void flush() {
        // The flag is written even when it is false, so the writer is called on every flush, not
        // only after changes.
        this.writer.write(this.dirty);
        this.dirty = false;
    }

    /**
     * Each character is XORed with one of two fixed keys, chosen by its distance from the end. The
     * last character takes the first key, the one before it takes the second, and so on. An empty
     * input yields an empty string.
     */
    public static String decodeString(String encoded) {
        int length = encoded.length();
        char[] chars = new char[length];
        int secondKey = 3 << 3;
        int firstKey = 4 << 4 ^ 5;

        // Walks backwards from the end, alternating the two XOR keys.
        for (int i = length - 1; i >= 0; --i) {
            chars[i] = (char)(encoded.charAt(i) ^ firstKey);
            // The pre-decrement moves to the next slot. For a length of 3, indices 2 and 0 take
            // the first key and index 1 takes the second, and the loop stops here.
            if (--i < 0) {
                break;
            }

            chars[i] = (char)(encoded.charAt(i) ^ secondKey);
        }

        return new String(chars);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
