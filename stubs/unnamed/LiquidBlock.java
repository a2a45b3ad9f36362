// Stand-in for the game's LiquidBlock: only the members the sources use.
package unnamed;

public class LiquidBlock extends Block {
    public Material delay;

    public LiquidBlock(Material material) {
    }

    public void updateTick(World world, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public void neighborChanged(World world, BlockPos pos, BlockState state, Block neighbor) {
    }

    public boolean checkForMixing(World world, BlockPos pos, BlockState state) {
        return false;
    }

    public void setTickRandomly(boolean p0) {
    }

    public FlowingLiquidBlock getFlowingBlock(Material delay) {
        return null;
    }

    public int tickRate(World world) {
        return 0;
    }

    public static LiquidBlock LEVEL;
}
