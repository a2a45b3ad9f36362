// Stand-in for the game's DyeItem: only the members the sources use.
package unnamed;

public class DyeItem {
    public static boolean applyBonemeal(ItemStack stack, World world, BlockPos spot) {
        return false;
    }
}
