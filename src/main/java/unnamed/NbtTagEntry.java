/*
 * Collects NbtCompound values in one buffer, each under a key built by formatKey from a pointer
 * and an index. write stores the whole buffer under a single fixed key of the given compound, and
 * read replaces the buffer with what is found there.
 */
package unnamed;

import java.util.Date;

public class NbtTagEntry extends TagEntry {
    private static final String EMPTY_TEXT = "";

    /**
     * Replaced outright by read, so values appended before a read are dropped.
     */
    private NbtCompound buffer = new NbtCompound();

    public void appendEntry(NbtCompound value, int pointer, int index) {
        this.buffer.put(formatKey(pointer, index), value);
    }

    public NbtTagEntry(String tag) {
        super(tag);
        try {
            // Refuses to run once the build's expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(KeyDecoder.decodeString(""));
            }
        } catch (Throwable thrown) {
            // Propagates the expiry failure unchanged, in the same way as the other constructors.
            throw sneakyThrow(thrown);
        }
    }

    public NbtCompound getBuffer() {
        return buffer;
    }

    @Override
    public void write(NbtCompound data) {
        data.put(TagDecoder.decodeString(""), this.buffer);
    }

    public static String formatKey(int pointer, int slot) {
        // The key concatenates pointer and slot between fixed pieces, so the same pair always
        // gives the same key string.
        return KeyDecoder.decodeString("") + pointer + TagDecoder.decodeString("") + slot + KeyDecoder.decodeString("");
    }

    @Override
    public void read(NbtCompound data) {
        // The buffer becomes whatever data.get returns for that key.
        this.buffer = data.get(TagDecoder.decodeString(""));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
