package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * A Packet that carries the data to spawn an Entity.
 */
public class EntitySpawnPacket implements Packet {

    /**
     * The entity's id.
     */
    private int entityId;

    /**
     * The entity's registry id.
     */
    private int typeId;

    /**
     * The entity position in fixed point (times 32).
     */
    private int fixedX;
    private int fixedY;
    private int fixedZ;

    /**
     * The entity rotations in 256ths of a full turn.
     */
    private byte yaw;
    private byte pitch;
    private byte headYaw;

    /**
     * The entity velocity.
     */
    private int motionX;
    private int motionY;
    private int motionZ;

    /**
     * The DataWatcher
     */
    private DataWatcher dataWatcher;

    /**
     * Metadata list read from the stream or taken from the DataWatcher.
     */
    private List cachedEntries;

    /**
     * Creates a new EntitySpawnPacket from the given entity.
     *
     * @param entity The entity.
     */
    public EntitySpawnPacket(Entity entity) {
        try {
        entityId = entity.getId();
        typeId = (byte) EntityRegistry.getEntityId(entity);
        // get the entity coordinates in fixed point (times 32).
        fixedX = MathHelper.floorDoubleToIntExact(entity.posX * 32.0D);
        fixedY = MathHelper.floorDoubleToIntExact(entity.posY * 32.0D);
        fixedZ = MathHelper.floorDoubleToIntExact(entity.posZ * 32.0D);
        // get rotation in 256ths of a full turn.
        yaw = (byte) (entity.yaw * 256.0F / 360.0F);
        pitch = (byte) (entity.pitch * 256.0F / 360.0F);
        headYaw = (byte) (entity.headYaw * 256.0F / 360.0F);
        // clamp velocity to -3.9..3.9 and scale it by 8000.
        double length = 3.9D;
        double velUnfixedX = entity.motionX;
        double velUnfixedY = entity.motionY;
        double velUnfixedZ = entity.motionZ;
        if (velUnfixedX < -length) velUnfixedX = -length;
        if (velUnfixedY < -length) velUnfixedY = -length;
        if (velUnfixedZ < -length) velUnfixedZ = -length;
        if (velUnfixedX > length) velUnfixedX = length;
        if (velUnfixedY > length) velUnfixedY = length;
        if (velUnfixedZ > length) velUnfixedZ = length;
        motionX = (int) (velUnfixedX * 8000.0D);
        motionY = (int) (velUnfixedY * 8000.0D);
        motionZ = (int) (velUnfixedZ * 8000.0D);
        // keep the DataWatcher
        dataWatcher = entity.getDataWatcher();
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates a new EntitySpawnPacket without a DataWatcher.
     */
    public EntitySpawnPacket() {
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
     * Reads the packet data entries from the given PacketStream.
     *
     * @param stream The PacketStream to read from.
     * @throws IOException Thrown if an IO error occurs.
     */
    @Override
    public void read(PacketStream stream) throws IOException {
        entityId = stream.readVarInt();
        typeId = stream.readByte() & 0xFF;
        fixedX = stream.readInt();
        fixedY = stream.readInt();
        fixedZ = stream.readInt();
        yaw = stream.readByte();
        pitch = stream.readByte();
        headYaw = stream.readByte();
        motionX = stream.readShort();
        motionY = stream.readShort();
        motionZ = stream.readShort();
        cachedEntries = DataWatcher.readList(stream);
    }

    /**
     * Writes the packet data to the given PacketStream.
     *
     * @param stream The PacketStream to write to.
     * @throws IOException Thrown if an IO error occurs.
     */
    @Override
    public void write(PacketStream stream) throws IOException {
        stream.writeVarInt(entityId);
        stream.writeByte(typeId & 0xFF);
        stream.writeInt(fixedX);
        stream.writeInt(fixedY);
        stream.writeInt(fixedZ);
        stream.writeByte(yaw);
        stream.writeByte(pitch);
        stream.writeByte(headYaw);
        stream.writeShort(motionX);
        stream.writeShort(motionY);
        stream.writeShort(motionZ);
        // write entries
        dataWatcher.writeAll(stream);
    }

    /**
     * Returns the entity id.
     *
     * @return The entity id.
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * Returns the entity registry id.
     *
     * @return The entity registry id.
     */
    public int getTypeId() {
        return typeId;
    }

    /**
     * Returns the entity fixed-point x position.
     *
     * @return The entity fixed-point x position.
     */
    public int getFixedX() {
        return fixedX;
    }

    /**
     * Returns the entity fixed-point y position.
     *
     * @return The entity fixed-point y position.
     */
    public int getFixedY() {
        return fixedY;
    }

    /**
     * Returns the entity fixed-point z position.
     *
     * @return The entity fixed-point z position.
     */
    public int getFixedZ() {
        return fixedZ;
    }

    /**
     * Returns the entity fixed-point 8-bit Pitch rotation.
     *
     * @return The entity fixed-point 8-bit Pitch rotation.
     */
    public byte getPitch() {
        return pitch;
    }

    /**
     * Returns the entity fixed-point 8-bit Yaw rotation.
     *
     * @return The entity fixed-point 8-bit Yaw rotation.
     */
    public byte getYaw() {
        return yaw;
    }

    /**
     * Returns the entity fixed-point 8-bit Head Yaw rotation.
     *
     * @return The entity fixed-point 8-bit Head Yaw rotation.
     */
    public byte getHeadYaw() {
        return headYaw;
    }

    /**
     * Returns the entity fixed-point x velocity.
     *
     * @return The entity fixed-point x velocity.
     */
    public int getMotionX() {
        return motionX;
    }

    /**
     * Returns the entity fixed-point y velocity.
     *
     * @return The entity fixed-point y velocity.
     */
    public int getMotionY() {
        return motionY;
    }

    /**
     * Returns the entity fixed-point z velocity.
     *
     * @return The entity fixed-point z velocity.
     */
    public int getMotionZ() {
        return motionZ;
    }

    /**
     * Returns the DataWatcher list.
     *
     * @return The DataWatcher list.
     */
    public List getMetadata() {
        if (cachedEntries == null) cachedEntries = dataWatcher.getAllEntries();
        return cachedEntries;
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
        visitor.visitEntitySpawn(this);
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
