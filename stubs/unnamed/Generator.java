// Stand-in for the game's Generator: only the members the sources use.
package unnamed;

public class Generator {
    public java.util.Random random;

    public World world;

    public ChunkPos chunkPos;

    public ModelEntry provider;

    public World getWorld() {
        return null;
    }

    public Cell getCell(CellPos p0) {
        return null;
    }

    public Cell getNeighbor(Cell cell000, Direction rightDirection) {
        return null;
    }

    public void populate(Chunk chunk) {
    }

    public void prepare() {
    }

    public void generate(PresetChunkProvider p0, Level world, int n, int n2, Object p4) {
    }

    public BlockPos locate(Level level, BlockPos pos) {
        return null;
    }

    public boolean populate(Level world, java.util.Random random, ChunkPos chunkPos) {
        return false;
    }
}
