// Stand-in for the game's ItemBase: only the members the sources use.
package unnamed;

public class ItemBase {
    public Block block;

    public int maxStackSize;

    public net.minecraft.client.Minecraft mc;

    public ItemBase(Block block) {
    }

    public void setMetaData(int p0) {
    }

    public void setHasSubtypes(boolean p0) {
    }

    public int getMetadata(int damage) {
        return 0;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void setMaxDamage(int p0) {
    }

    public boolean apply(Stack level, Actor filter, World grid, Position pos, ItemType send, float hasAboveDistance, float hitY, float hitZ) {
        return false;
    }

    public ItemBase() {
    }

    public void setCreativeTab(CreativeTabs p0) {
    }

    public void setCategory(Category p0) {
    }
}
