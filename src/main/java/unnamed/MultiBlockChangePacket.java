/*
 * Carries a batch of block changes inside one chunk. read decodes the chunk x and z as ints, a
 * varint record count, then a short packed position and a varint state id per record, and write
 * emits the same layout in the same order. processPacket casts the listener to PacketVisitor and
 * dispatches through handle to visit. Each record is an inner BlockUpdateData bound to this
 * packet, so it resolves its world position from the packet's chunkPos. Every constructor fails
 * once the clock passes a fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class MultiBlockChangePacket implements Packet {
    private ChunkPos chunkPos;
    private MultiBlockChangePacket.BlockUpdateData[] records;

    public void handle(PacketVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.chunkPos = new ChunkPos(buffer.readInt(), buffer.readInt());
        // A negative count from the buffer makes the array allocation throw
        // NegativeArraySizeException before any record is read.
        this.records = new MultiBlockChangePacket.BlockUpdateData[buffer.readVarInt()];

        for(int index = 0; index < this.records.length; ++index) {
            // Each record is created as an inner instance of this packet, and its state id is
            // turned back into a state through Block.REGISTRY.
            this.records[index] = new MultiBlockChangePacket.BlockUpdateData(buffer.readShort(), (BlockState)Block.REGISTRY.getStateFor(buffer.readVarInt()));
        }

    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        buffer.writeInt(this.chunkPos.x);
        buffer.writeInt(this.chunkPos.z);
        // The count, and then each position followed by its state id, must stay in the exact order
        // read expects, or the reader's fields shift.
        buffer.writeVarInt(this.records.length);
        MultiBlockChangePacket.BlockUpdateData[] datas = this.records;
        int length = datas.length;

        for(int index = 0; index < length; ++index) {
            MultiBlockChangePacket.BlockUpdateData data = datas[index];
            buffer.writeShort(data.getPackedPosition());
            buffer.writeVarInt(Block.REGISTRY.getIdFor(data.getState()));
        }

    }

    @Override
    public void processPacket(EventListener listener) {
        // A listener that is not a PacketVisitor fails here with ClassCastException.
        this.handle((PacketVisitor)listener);
    }

    /**
     * BlockUpdateData.getBlockPos uses this to reach the owning packet's chunkPos.
     */
    public static ChunkPos getChunkPos(MultiBlockChangePacket packet){
        return packet.chunkPos;
    }

    public MultiBlockChangePacket.BlockUpdateData[] getRecords() {
        return this.records;
    }

    public MultiBlockChangePacket(int recordsIn, short[] cutting, Chunk section) {
        try {
            // chunkPos must be set before the loop, because the BlockUpdateData(short, Chunk)
            // constructor calls getBlockPos, which reads it.
            this.chunkPos = new ChunkPos(section.sizeX, section.sizeY);
            this.records = new MultiBlockChangePacket.BlockUpdateData[recordsIn];

            for(int index = 0; index < this.records.length; ++index) {
                // cutting needs at least recordsIn entries, or this throws
                // ArrayIndexOutOfBoundsException.
                this.records[index] = new MultiBlockChangePacket.BlockUpdateData(cutting[index], section);
            }

            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Leaves chunkPos and records null until read fills them.
     */
    public MultiBlockChangePacket() {

        try {
            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class BlockUpdateData {
        private final short packedPosition;
        private final BlockState state;
        public final MultiBlockChangePacket owner;

        // Unpacks x (bits 12-15), y (bits 0-7) and z (bits 8-11) relative to the chunk.
        public BlockPos getBlockPos() {
            // Example: packed 0x5A47 gives x 5, z 10 and y 71. The masks also drop the bits added
            // by sign extension when a negative short is widened to int, so x and z stay in 0 to
            // 15.
            return new BlockPos(MultiBlockChangePacket.getChunkPos(this.owner).getBlockPos((int)this.packedPosition >> 12 & 15, (int)this.packedPosition & 255, (int)this.packedPosition >> 8 & 15));
        }

        public short getPackedPosition() {
            return this.packedPosition;
        }

        public BlockState getState() {
            return this.state;
        }

        public BlockUpdateData(short packedPosition, Chunk section) {
            try {
                this.owner = MultiBlockChangePacket.this;
                this.packedPosition = packedPosition;
                // owner and packedPosition are assigned first because getBlockPos reads both.
                this.state = section.getState(this.getBlockPos());

                // Refuse to construct after a fixed cutoff date.
                Date starting = new Date(1527541200372L);

                Date now = new Date();

                if (now.after(starting)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public BlockUpdateData(short packedPosition, BlockState state) {
            try {
                this.owner = MultiBlockChangePacket.this;
                this.packedPosition = packedPosition;
                this.state = state;

                // Refuse to construct after a fixed cutoff date.
                Date starting = new Date(1527541200372L);

                Date now = new Date();

                if (now.after(starting)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
