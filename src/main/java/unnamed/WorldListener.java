/*
 * A callback interface for world events. Entity addition and removal, sounds, records, particles,
 * events, tile entity changes and block break progress must be implemented. Seven default methods
 * do nothing or return null, so implementers override only those they need.
 */
package unnamed;

public interface WorldListener {
    default void onBlockStateChange(BlockState state) {}

    /**
     * Callers must handle null, because the defaults for getPosition, getChunk and findEntity
     * return it.
     */
    default Vec3 getPosition() { return null; }

    default Chunk getChunk() { return null; }

    default Entity findEntity(Vec3 entityIn) { return null; }

    default void onBlockUpdate(Block block) {}

    default void onPositionChange(Vec3 pos) {}

    default void onEntityChange(Entity entityIn) {}

    void onEntityAdded(Entity entity);

    void onEntityRemoved(Entity entity);

    void playSound(EntityPlayer player, String sound, double x, double y, double z, float volume, float pitch);

    void playSound(String sound, double x, double y, double z, float volume, float pitch);

    void playRecord(String sound, BlockPos blockPos);

    void spawnParticle(int tick, boolean flag, double x, double y, double z, double dx, double dy, double dz, int... params);

    void playEvent(EntityPlayer player, int type, BlockPos blockPos, int data);

    void playAuxEffect(int effectId, int x, int y, int z, int data1, int data2);

    void onTileEntityAdded(BlockPos blockPosition);

    void onTileEntityRemoved(BlockPos blockPosition);

    /**
     * This overloads the default onBlockUpdate(Block) with a different parameter list, so
     * implementing one leaves the other unchanged.
     */
    void onBlockUpdate(int breakerId, BlockPos blockPos, int destroyStage);

    void onBlockBreakProgress(int breakerId, BlockPos blockPos, int destroyStage);
}
