// Stand-in for the game's SpawnCounts: only the members the sources use.
package unnamed;

public class SpawnCounts {
    public int cobbleEntry;

    public int ready;

    public int goldEntry;

    public void decorate(World world, java.util.Random random, FlowerForestBiome.Mutated p2, ChunkPos pos) {
    }
}
