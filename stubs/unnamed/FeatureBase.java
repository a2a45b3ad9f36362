// Stand-in for the game's FeatureBase: only the members the sources use.
package unnamed;

public class FeatureBase {
    public boolean onItemUse(ItemStack a, EntityPlayer a1, World a2, BlockPos a3, EnumFacing a4, float a5, float a6, float a7) {
        return false;
    }

    public boolean onUse(Level stack, Chunk player, Region world, BlockPos pos, Block facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void setMaterial(Material p0) {
    }

    public void setCategory(Category p0) {
    }
}
