// Stand-in for the game's ChunkSource: only the members the sources use.
package unnamed;

public class ChunkSource {
    public int chunkX;

    public int chunkZ;

    public World getWorld() {
        return null;
    }

    public Section[] getSections() {
        return null;
    }

    public byte[] getBiomes() {
        return null;
    }
}
