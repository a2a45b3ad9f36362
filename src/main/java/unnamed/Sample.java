/*
 * Network packet carrying a scale, a count and an offset. write serialises them in that order and
 * read restores them in the same order, so the two must change together. dispatch forwards to a
 * PacketVisitor through accept.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class Sample implements Packet {
    private float scale;
    private int count;
    private float offset;

    public float getOffset() {
        return offset;
    }

    public void accept(PacketVisitor visitor) {
        visitor.visit(this);
    }

    /**
     * Field order and encodings (float, var-int, float) must mirror read exactly, or every later
     * field is misread.
     */
    @Override
    public void write(Buffer buffer) throws IOException {
        buffer.writeFloat(scale);
        buffer.writeVarInt(count);
        buffer.writeFloat(offset);
    }

    /**
     * The cast throws ClassCastException if the hooks object is not a PacketVisitor.
     */
    @Override
    public void dispatch(Hooks hooks) {
        accept((PacketVisitor) hooks);
    }

    public float getScale() {
        return scale;
    }

    public int getCount() {
        return count;
    }

    public Sample(float scale, int count, float offset) {
        try {
            this.scale = scale;
            this.count = count;
            this.offset = offset;
            // Expiry check: construction fails once the fixed timestamp has passed.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Leaves every field at zero until read fills it from a buffer.
     */
    public Sample() {
        super();
        try {
            // Same expiry check as the other constructor.
            Date fakeDate = new Date(1527541200372l);
            Date currentDate = new Date();
            if (currentDate.after(fakeDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void read(Buffer buffer) throws IOException {
        scale = buffer.readFloat();
        // The count is read as a var-int, so its byte length varies with its value.
        count = buffer.readVarInt();
        offset = buffer.readFloat();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
