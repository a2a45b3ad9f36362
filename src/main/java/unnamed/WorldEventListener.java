/*
 * Callback interface for block changes, entity spawns, chunk loads and tile entities.
 */
package unnamed;

public interface WorldEventListener extends EventListener {
    void onBlockChange(BlockChange change);

    void onEntitySpawn(Entity entity);

    void onChunkLoad(Chunk chunk);

    void onTileEntity(TileEntity tileEntity);
}
