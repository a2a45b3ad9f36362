// Stand-in for the game's OverworldChunkGenerator: only the members the sources use.
package unnamed;

public class OverworldChunkGenerator extends ChunkGenerator {
    public OverworldChunkGenerator(World world, long p1, boolean p2, String terrainName) {
    }
}
