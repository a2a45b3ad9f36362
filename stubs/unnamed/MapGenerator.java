// Stand-in for the game's MapGenerator: only the members the sources use.
package unnamed;

public class MapGenerator {
    public void generate(PresetChunkProvider p0, Level world, int n, int j, ChunkBuilder builder) {
    }
}
