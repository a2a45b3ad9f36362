/*
 * Pairs a config string with a timestamp in volatile fields, so a write on one thread is visible
 * to reads on others, and offers a static XOR text decoder.
 */
package unnamed;

import java.util.Date;

public class TimestampedConfig
{
    public volatile long timestamp;
    private static final String EMPTY = "";
    public volatile String config;
    
    public TimestampedConfig() throws Throwable {
        this.config = "0";
        this.timestamp = 0L;
        // Refuses to run once the build's expiry date has passed.
        final Date expiry = new Date(1527541200372L);
        if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
    }
    
    // XOR-decodes the text from its last character backward, alternating two keys.
    public static String decode(final String text) {
        final int spareKey = (2 ^ 5) << 3;
        final int length = text.length();
        final char[] array = new char[length];
        final int secondKey = 3 << 3 ^ 1;
        int index;
        int cursor = index = length - 1;
        final int firstKey = 5 << 4 ^ (2 << 2 ^ 1);
        // Positions alternate from the end: for "abc", index 2 and 0 take firstKey (89) and index
        // 1 takes secondKey (25). An empty string skips the loop and returns empty, and decoding
        // twice restores the input.
        for (; cursor >= 0; cursor = index) {
            final int pos = index;
            final char c = text.charAt(pos);
            index--;
            array[pos] = (char)(c ^ firstKey);
            if (index < 0) {
                break;
            }
            final int nextPos = index;
            index--;
            array[nextPos] = (char)(text.charAt(nextPos) ^ secondKey);
        }
        return new String(array);
    }
}
