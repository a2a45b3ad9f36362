// Stand-in for the game's PistonHandlerBase: only the members the sources use.
package unnamed;

public class PistonHandlerBase {
    public void setMaxStackSize(int p0) {
    }

    public void setMaxDamage(int p0) {
    }

    public boolean canHarvestBlock(Block observedBlock) {
        return false;
    }

    public float getDestroySpeed(World world, Block blockState) {
        return 0;
    }

    public boolean onBlockDestroyed(World world, BlockPos blockPos, Block blockState, Direction enumFacing, LivingEntity entity) {
        return false;
    }

    public void setCategory(ItemCategory p0) {
    }
}
