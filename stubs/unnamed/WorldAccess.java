// Stand-in for the game's WorldAccess: only the members the sources use.
package unnamed;

public class WorldAccess {
    public Dimension dimension;

    public Block getBlock(Pos p0) {
        return null;
    }

    public Cell getCell(BlockPos pos) {
        return null;
    }

    public LoadState createLoadState() {
        return null;
    }

    public Chunk resolveAt(int i2, int j2) {
        return null;
    }

    public boolean isValid(BlockPos pos) {
        return false;
    }

    public BlockState getBlockState(BlockPos calc) {
        return null;
    }

    public void setBlock(BlockPosition pos, BlockState p1, int p2) {
    }

    public boolean isAir(BlockPosition pos) {
        return false;
    }

    public BlockState getBlockState(BlockPosition pos) {
        return null;
    }

    public void setBlockState(BlockPos block_pos, DefaultState p1, int p2) {
    }
}
