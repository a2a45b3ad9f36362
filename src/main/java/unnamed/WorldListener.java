package unnamed;

public interface WorldListener {
    void onBlockStateChange(BlockState state);

    Vec3 getPosition();

    Chunk getChunk();

    Entity findEntity(Vec3 entityIn);

    void onBlockUpdate(Block block);

    void onPositionChange(Vec3 pos);

    void onEntityChange(Entity entityIn);
}
