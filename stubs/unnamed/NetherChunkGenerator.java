// Stand-in for the game's NetherChunkGenerator: only the members the sources use.
package unnamed;

public class NetherChunkGenerator extends ChunkGenerator {
    public NetherChunkGenerator(World world, long p1, boolean p2, String terrainName) {
    }
}
