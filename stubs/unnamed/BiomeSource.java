// Stand-in for the game's BiomeSource: only the members the sources use.
package unnamed;

import java.util.List;

public class BiomeSource {
    public BiomeSource(World world) {
    }

    public BiomeSource() {
    }

    public Biome findAnyBiome(BlockPos pos) {
        return null;
    }

    public float[] fillFloatArea(float[] values, int x, int z, int width, int length) {
        return null;
    }

    public Biome[] fillBiomeArea(Biome[] biomes, int x, int z, int width, int length) {
        return null;
    }

    public Biome[] fillBiomeAreaCached(Biome[] biomes, int x, int z, int width, int length, boolean cache) {
        return null;
    }

    public Biome[] getBiomeArea(Biome[] biomes, int x, int z, int width, int length) {
        return null;
    }

    public BlockPos findRandomCenter(int x, int z, int range, List biomes, java.util.Random random) {
        return null;
    }

    public boolean containsAllBiomes(int x, int z, int radius, List biomes) {
        return false;
    }

    public Biome[] getBiomes(Object p0, int p1, int p2, int p3, int p4) {
        return null;
    }

    public BlockPos findSpawn(int p0, int p1, int p2, List pieces, java.util.Random childRandom) {
        return null;
    }

    public BiomeAt getBiomeAt(BlockPos p0, Biome p1) {
        return null;
    }
}
