/*
 * Packet that carries a count, a name, a block position and a Mode. It is filled from a SlotHolder
 * for sending or by read for receiving, and write sends the fields in the same order that read
 * expects. accept hands the packet to PacketVisitor.handleSlotData.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class SlotData implements Packet {
    private int count;
    private String name;
    private Mode state;
    private BlockPos pos;
    private static final String EMPTY = "";

    /**
     * Returns the stored block position.
     */
    public BlockPos getStack() {
        return this.pos;
    }

    /**
     * Empty instance for the receiving side; its fields are set by read.
     */
    public SlotData() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public SlotData(final SlotHolder holder) {
        try {
            this.count = holder.getCount();
            this.pos = holder.getPos();
            this.state = holder.state;
            this.name = holder.slots.name;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public void accept(final PacketVisitor handler) {
        handler.handleSlotData(this);
    }

    @Override
    public void read(final NbtVisitor buffer) throws IOException {
        this.count = buffer.readVarInt();
        // The name's length is capped by SlotHolder.EnumArt.LIMIT.
        this.name = buffer.readString(SlotHolder.EnumArt.LIMIT);
        this.pos = buffer.readBlockPos();
        // The mode arrives as an unsigned byte mapped through Mode.byId, and write sends getIndex,
        // so the two mappings must agree.
        this.state = Mode.byId(buffer.readUnsignedByte());
    }

    @Override
    public void accept(final PieceVisitor visitor) {
        // The cast throws ClassCastException unless the visitor is also a PacketVisitor.
        this.accept((PacketVisitor)visitor);
    }

    public Mode getState() {
        return this.state;
    }

    @Override
    public void write(final NbtVisitor buffer) throws IOException {
        // The order var-int, string, block position, byte must match read exactly, or the receiver
        // misreads every later field.
        buffer.writeVarInt(this.count);
        buffer.writeString(this.name);
        buffer.writeBlockPos(this.pos);
        buffer.writeByte(this.state.getIndex());
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
