// Stand-in for the game's CarverBase: only the members the sources use.
package unnamed;

public class CarverBase {
    public Random random;

    public int blue;

    public static CarverBase DEFAULT_KEY;

    public void carve(WorldContext worldContext, int chunkX, int chunkZ, int originChunkX, int originChunkZ, World world) {
    }

    public Biome lookup(BlockPos p0) {
        return null;
    }
}
