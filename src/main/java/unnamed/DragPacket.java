/*
 * Network packet carrying an integer index and an NBT tag, serialised as a short followed by the
 * tag. A received packet is routed by handle to a DragListener's onDrag.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class DragPacket implements Packet {
    private int index;
    private NbtTag tag;
    private static final String EMPTY = "";

    @Override
    public void handle(final PacketHandler packetHandler) {
        // The handler must be a DragListener, otherwise the cast throws ClassCastException.
        this.dispatch((DragListener)packetHandler);
    }

    @Override
    public void read(final PacketBuffer buf) throws IOException {
        // Fields are read in the same order write emits them, so both sides of the stream stay
        // aligned.
        this.index = buf.readShort();
        this.tag = buf.readTag();
    }

    @Override
    public void write(final PacketBuffer buf) throws IOException {
        buf.writeShort(this.index);
        buf.writeTag(this.tag);
    }

    public DragPacket() {
        try {
            // Refuses to construct after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public NbtTag getTag() {
        return this.tag;
    }

    public DragPacket(final int index, final NbtTag tag) {
        try {
            this.index = index;
            // The packet keeps its own copy of the tag, so later changes to the caller's tag do
            // not reach the packet.
            this.tag = ((tag != null) ? tag.copy() : null);
            // Refuses to construct after a fixed expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public int getIndex() {
        return this.index;
    }

    public void dispatch(final DragListener listener) {
        listener.onDrag(this);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
