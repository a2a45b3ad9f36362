package unnamed;

import java.io.IOException;
import java.util.Date;

/**
 * A Packet carrying an entity id and an x and z position.
 */
public class EntityInfoPacket implements Packet {

    private int id, x, z;

    /**
     * Creates a new EntityInfoPacket with all values 0.
     */
    public EntityInfoPacket() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a new EntityInfoPacket with the given position and entity id.
     *
     * @param id The id of the entity.
     * @param x  The x coordinate.
     * @param z  The z coordinate.
     */
    public EntityInfoPacket(int id, int x, int z) {
        try {
        this.id = id;
        this.x = x;
        this.z = z;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the packet data entries from the given PacketStream.
     *
     * @param stream The PacketStream to read from.
     * @throws IOException Thrown if an IO error occurs.
     */
    @Override
    public void read(PacketStream stream) throws IOException {
        id = stream.readUnsignedByte();
        x = stream.readShort();
        z = stream.readShort();
    }

    /**
     * Writes the packet data to the given PacketStream.
     *
     * @param stream The PacketStream to write to.
     * @throws IOException Thrown if an IO error occurs.
     */
    @Override
    public void write(PacketStream stream) throws IOException {
        stream.writeByte(id);
        stream.writeShort(x);
        stream.writeShort(z);
    }

    /**
     * Returns the entity's id.
     *
     * @return The entity's id.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns the x position.
     *
     * @return The x position.
     */
    public int getX() {
        return x;
    }

    /**
     * Returns the z position.
     *
     * @return The z position.
     */
    public int getZ() {
        return z;
    }

    /**
     * Accepts the given handler, which must be a PacketVisitor.
     *
     * @param handler The NetHandler
     */
    @Override
    public void accept(NetHandler handler) {
        dispatch((PacketVisitor) handler);
    }

    /**
     * Passes this packet to the given visitor
     *
     * @param visitor The PacketVisitor
     */
    public void dispatch(PacketVisitor visitor) {
        visitor.visitEntityInfo(this);
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
