// Stand-in for the game's EndChunkGenerator: only the members the sources use.
package unnamed;

public class EndChunkGenerator extends ChunkGenerator {
    public EndChunkGenerator(World world) {
    }
}
