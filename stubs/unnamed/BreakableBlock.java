// Stand-in for the game's BreakableBlock: only the members the sources use.
package unnamed;

public class BreakableBlock extends BlockType {
    public int getAxisIndex(BlockState state) {
        return 0;
    }

    public BlockEntity newBlockEntity(World world, BlockPos pos) {
        return null;
    }

    public boolean shouldRenderFace(BlockGetter level, BlockPos pos, Direction face) {
        return false;
    }

    public void updateShape(BlockGetter level, BlockPos pos) {
    }

    public void setShapeBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public void entityInside(World world, BlockPos pos, BlockState state, Entity entity) {
    }

    public ItemStack getCloneItemStack(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public void setPassable(boolean p0) {
    }

    public int getExpDrop(java.util.Random random) {
        return 0;
    }

    public BreakableBlock(Material p0, boolean p1) {
    }

    public void registerDefaultState(Object p0) {
    }
}
