// Stand-in for the game's SkullBlock: only the members the sources use.
package unnamed;

public class SkullBlock {
    public boolean canDispenserPlace(World world, BlockPos spot, ItemStack stack) {
        return false;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public void checkWitherSpawn(World world, BlockPos spot, SkullTileEntity p2) {
    }

    public static SkullBlock FACING;
}
