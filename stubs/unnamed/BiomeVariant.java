// Stand-in for the game's BiomeVariant: only the members the sources use.
package unnamed;

public class BiomeVariant extends Biome {
    public SpawnCounts spawnCounts;

    public Parent parent;

    public BiomeVariant(int id, Biome parent) {
    }

    public BiomeVariant(int max, VariantBiome p1) {
    }

    public void buildSurface(World world, java.util.Random random, ChunkPrimer primer, int x, int z, double noise) {
    }

    public void superBuildSurface(World world, java.util.Random random, ChunkPrimer primer, int x, int z, double noise) {
    }

    public void decorate(World world, java.util.Random random, ChunkPos pos) {
    }

    public AbstractInventoryAction pickAction(java.util.Random random) {
        return null;
    }

    public void decorate(World world, java.util.Random random, BlockPos pos) {
    }

    public DefaultState topBlock;

    public DefaultState fillerBlock;
}
