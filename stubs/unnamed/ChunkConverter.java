// Stand-in for the game's ChunkConverter: only the members the sources use.
package unnamed;

public class ChunkConverter extends BiomeSource {
    public ChunkConverter(long p0, WorldSettings.GameType p1, Object p2) {
    }

    public ChunkConverter() {
    }
}
