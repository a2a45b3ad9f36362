/*
 * Pairs an EntryKey with a mode byte as a packet; write and read handle the key first and then the
 * byte. The one-argument constructor delegates with mode 1, and isValid accepts only modes 1 and
 * 2. Each constructor throws once a fixed instant has passed, and accept casts the visitor to
 * NbtVisitor.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class ValueEntry implements Packet {

    /**
     * Meant for read to fill in; until then key is null and mode is 0, which isValid rejects.
     */
    public ValueEntry() {
        try {
            // Refuses construction after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void write(PacketBuffer data) throws IOException {
        data.writeKey(key);
        data.writeByte(mode);
    }

    @Override
    public void read(PacketBuffer data) throws IOException {
        key = data.readKey();
        mode = data.readByte();
    }

    public ValueEntry(EntryKey key, byte mode) {
        try {
            this.key = key;
            this.mode = mode;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void acceptVisitor(NbtVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void accept(TagVisitor visitor) {
        acceptVisitor((NbtVisitor) visitor);
    }

    private EntryKey key;
    private byte mode;

    public boolean isValid() {
        // Any other byte is rejected, so mode 0, 3 or a negative value returns false.
        if (mode != 1 && mode != 2) {
            return false;
        }
        return true;
    }

    public EntryKey getKey() {
        return key;
    }

    public byte getMode() {
        return mode;
    }

    public ValueEntry(EntryKey key) {
        // On this path the time check runs twice, once in the delegated constructor and once
        // below.
        this(key, (byte) 1);
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private final static String DEFAULT_KEY = "";

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
