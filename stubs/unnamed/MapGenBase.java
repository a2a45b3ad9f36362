// Stand-in for the game's MapGenBase: only the members the sources use.
package unnamed;

public class MapGenBase extends Generator {
    public int range;

    public WorldObj worldObj;

    public Rand rand;

    public java.util.Random random;

    public World world;

    public Target worldSeed;

    public void generate(World worldIn, int chunkX, int chunkZ, int originChunkX, int originChunkZ, ChunkPrimer primer) {
    }

    public void decorate(UpdateRequest primer, int x, int z, int localX, int localZ, World world) {
    }
}
