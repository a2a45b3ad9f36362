/*
 * Contract for a source that answers per-position queries for block entities, light, cells and
 * resolution, with a readiness check and a load-state factory.
 */
package unnamed;

public interface Loadable {
    int compareLoadOrder(BlockPos pos, int amount);

    boolean isLoadable(BlockPos pos);

    LoadState createLoadState();

    BlockEntity getBlockEntity(BlockPos pos);

    int getLight(BlockPos pos, Direction facing);

    boolean isReady();

    Resolution getResolution(BlockPos pos);

    Cell getCell(BlockPos pos);
}
