// Stand-in for the game's BlockStates: only the members the sources use.
package unnamed;

public class BlockStates extends Block {
    public static int getId(BlockStates state) {
        return 0;
    }

    public void onBlockActivated(World worldIn, BlockPos pos, IBlockState state, ItemStack stack) {
    }

    public static BlockStates fromId(int p0) {
        return null;
    }

    public static EnumProperty defaultState;

    public static BlockState POWERED;

    public static BlockState LAYERS;

    public static Object of(Block p0) {
        return null;
    }
}
