// Stand-in for the game's BlockRailBase: only the members the sources use.
package unnamed;

public class BlockRailBase {
    public Definition definition;

    public BlockRailBase(boolean p0) {
    }

    public IProperty getShapeProperty() {
        return null;
    }

    public IBlockState getStateFromMeta(int i) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int getMetaFromState(IBlockState iblockstate) {
        return 0;
    }

    public StateDefinition createBlockState() {
        return null;
    }

    public void neighborChanged(World world, BlockPos blockpos, IBlockState iblockstate, Block block) {
    }

    public void updateDir(World world, BlockPos blockpos, IBlockState iblockstate, boolean p3) {
    }

    public void setDefaultState(FirstState p0) {
    }
}
