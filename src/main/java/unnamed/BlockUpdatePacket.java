/*
 * Defines a network packet that carries a block position, a block-light level, a sky-light level
 * and a block state. read and write use the same field order: the position, two unsigned bytes for
 * the light values, then a short holding the state id masked to its low 12 bits. accept casts the
 * generic visitor to PacketVisitor and sends the packet to visitBlockUpdate. Both constructors run
 * the same date check and throw through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class BlockUpdatePacket implements Packet {
    private BlockPos pos;
    private int lightLevel;
    private int skyLight;
    private BlockStates state;
    private static final String EMPTY = "";

    /**
     * Stores the arguments as given, with no range checks on the light values.
     */
    public BlockUpdatePacket(final BlockPos pos, final BlockStates state, final int lightLevel, final int skyLight) {
        this.pos = pos;
        this.lightLevel = lightLevel;
        this.skyLight = skyLight;
        this.state = state;
        try {
            // Refuses to run after a fixed expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable t) {
            // rethrow lets a checked Throwable escape a constructor that declares no throws
            // clause. The outer throw is never reached and only completes the statement.
            throw rethrow(t);
        }
    }

    @Override
    public void accept(final Visitor visitor) {
        // A visitor that is not a PacketVisitor fails here with a ClassCastException.
        this.handle((PacketVisitor)visitor);
    }

    public void handle(final PacketVisitor visitor) {
        visitor.visitBlockUpdate(this);
    }

    public int getLightLevel() { return this.lightLevel; }

    @Override
    public void read(final PacketBuffer input) throws IOException {
        this.pos = input.readBlockPos();
        this.lightLevel = input.readUnsignedByte();
        this.skyLight = input.readUnsignedByte();
        // The mask keeps only the low 12 bits, so a raw 0x1234 is read as id 0x234.
        this.state = BlockStates.fromId(input.readUnsignedShort() & 0xFFF);
    }

    public BlockPos getPos() { return this.pos; }

    @Override
    public void write(final PacketBuffer output) throws IOException {
        output.writeBlockPos(this.pos);
        output.writeByte(this.lightLevel);
        output.writeByte(this.skyLight);
        // Uses the same 12-bit mask as read, so an id above 4095 is sent as its low 12 bits.
        output.writeShort(BlockStates.getId(this.state) & 0xFFF);
    }

    public BlockStates getState() { return this.state; }

    /**
     * Used when decoding: every field stays unset until read fills it.
     */
    public BlockUpdatePacket() {
        try {
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable t) {
            throw rethrow(t);
        }
    }

    public int getSkyLight() { return this.skyLight; }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is unchecked and erased, so any Throwable propagates unchanged.
        throw (T) t;
    }
}
