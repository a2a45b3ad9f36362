/*
 * A Block subclass that gives fixed answers to its world queries: no sky rendering, the default
 * chunk generator, no spawn point, respawn allowed, overworld type and not nether. onWorldLoad
 * finishes the loader at once. The constructor uses the SPAWN material, sets the default
 * dimension, and fails after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpawnProvider extends Block {
    @Override
    public boolean isSkyRendered() {
        return false;
    }

    @Override
    public ChunkGenerator getChunkGenerator(BlockState state, Random random, int level) {
        return ChunkGenerators.DEFAULT;
    }

    @Override
    public SpawnPoint getSpawnPoint(World world, BlockPos pos, BlockState state) {
        // Callers always get null here, so they must handle a missing spawn point.
        return null;
    }

    @Override
    public boolean canRespawnHere() {
        return true;
    }

    @Override
    public DimensionType getDimensionType() {
        return DimensionType.OVERWORLD;
    }

    @Override
    public boolean isNether() {
        return false;
    }

    @Override
    public void onWorldLoad(World world, BlockPos pos, BlockState state, WorldLoader loader) {
        // Calls finish on the loader and does nothing else.
        loader.finish();
    }

    public SpawnProvider() {
        super(Material.SPAWN);
        try {
            // The dimension is set after super(Material.SPAWN) has run.
            this.setDimension(Dimensions.DEFAULT);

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
}
