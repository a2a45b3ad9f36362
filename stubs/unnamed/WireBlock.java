// Stand-in for the game's WireBlock: only the members the sources use.
package unnamed;

public class WireBlock {
    public Material delay;

    public WireBlock(Material material) {
    }

    public void updateNeighbors(World world, BlockPos blockpos) {
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int getPowerAt(World world, BlockPos blockpos) {
        return 0;
    }

    public void updateTick(World world, BlockPos blockpos, BlockState state, java.util.Random random) {
    }

    public int getTickDelay(World world) {
        return 0;
    }

    public void neighborChanged(World world, BlockPos blockpos, BlockState state) {
    }

    public boolean checkSupport(World world, BlockPos blockpos, BlockState state) {
        return false;
    }

    public LookupBlock lookupBlock(Material delay) {
        return null;
    }

    public static WireBlock LEVEL;
}
