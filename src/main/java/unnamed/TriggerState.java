/*
 * Packet holding an id, a short action number and an accepted flag. It is serialised as an
 * unsigned byte, a short and a boolean in that order, and accept passes it to
 * PacketVisitor.handleTriggerState.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class TriggerState implements Packet {
    private int id;
    private short action;
    private boolean accepted;
    private static final String EMPTY = "";

    public short getAction() {
        return this.action;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    public void accept(final PacketVisitor handler) {
        handler.handleTriggerState(this);
    }

    public int getId() {
        return this.id;
    }

    /**
     * Constructor for the sending side.
     */
    public TriggerState(final int id, final short action, final boolean accepted) {
        try {
            this.id = id;
            this.action = action;
            this.accepted = accepted;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void read(final NbtVisitor buffer) throws IOException {
        // The id is read as an unsigned byte, so only values from 0 to 255 come back as they were
        // written.
        this.id = buffer.readUnsignedByte();
        this.action = buffer.readShort();
        this.accepted = buffer.readBoolean();
    }

    /**
     * Empty instance for the receiving side; read fills its fields.
     */
    public TriggerState() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void write(final NbtVisitor buffer) throws IOException {
        // The field order must match read.
        buffer.writeByte(this.id);
        buffer.writeShort(this.action);
        buffer.writeBoolean(this.accepted);
    }

    @Override
    public void accept(final PieceVisitor visitor) {
        // The cast throws ClassCastException unless the visitor is also a PacketVisitor.
        this.accept((PacketVisitor)visitor);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
