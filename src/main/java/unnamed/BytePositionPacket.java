/*
 * Carries two small integers as a packet that moves each value as one byte, with x before y.
 * handle routes the packet to the handler as a Visitor, which calls back into visit with this
 * packet. Both constructors throw once the clock passes a fixed timestamp.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class BytePositionPacket  implements Packet {
    private static final String EMPTY_STRING = "";
    private int x;
    private int y;

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // The read order must match write: x first, then y, each from a single byte.
        this.x = buffer.readByte();
        this.y = buffer.readByte();
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        // Each coordinate takes one byte on the wire, so only values that fit in a byte survive
        // the round trip.
        buffer.writeByte(this.x);
        buffer.writeByte(this.y);
    }

    public void accept(Visitor h) {
        h.visit(this);
    }

    public BytePositionPacket() {
        try {
            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    public BytePositionPacket(int x, int y) {
        try {
            this.x = x;
            this.y = y;
            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }

    }

    @Override
    public void handle(NetHandler handler) {
        // The handler must also implement Visitor, or this cast throws ClassCastException.
        this.accept((Visitor) handler);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
