/*
 * A network payload that carries an entity id and an NBT blob. The sending side builds it from an
 * entity. The receiving side uses the no-argument constructor and then read, and handle passes the
 * payload to the visitor's handleSkinPacket. lookup turns the id back into an entity in a given
 * world.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class SkinPacketPayload
implements PacketPayload {
    private static final String EMPTY = "";
    private int index;
    private NbtData data;

    public NbtData getData() {
        return this.data;
    }

    @Override
    public void handle(PacketVisitorListener packetVisitor) {
        // Casts the listener, so a listener that is not a PacketVisitor fails with
        // ClassCastException.
        this.handle((PacketVisitor)packetVisitor);
    }

    public void handle(PacketVisitor packetVisitor) {
        packetVisitor.handleSkinPacket(this);
    }

    public SkinPacketPayload(TrackedEntity entity, NbtData data) {
        try {
            this.index = entity.getEntityId();
            this.data = data;
            // Refuses to work after the build's expiry date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TrackedEntity lookup(World world) {
        // If the entity found for that id is not a TrackedEntity, the cast throws
        // ClassCastException.
        return (TrackedEntity)world.getEntityById(this.index);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public void read(PacketBuffer packetBuffer) throws IOException {
        // Fields are read in the same order write sends them: the varint id, then the NBT data.
        this.index = packetBuffer.readVarInt();
        this.data = packetBuffer.readNbt();
    }

    @Override
    public void write(PacketBuffer packetBuffer) throws IOException {
        packetBuffer.writeVarInt(this.index);
        packetBuffer.writeNbt(this.data);
    }

    /**
     * Used before read fills the fields; until then the id is 0 and the data is null.
     */
    public SkinPacketPayload() {
        try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
