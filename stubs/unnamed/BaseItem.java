// Stand-in for the game's BaseItem: only the members the sources use.
package unnamed;

import java.util.List;

public class BaseItem {
    public Rand rand;

    public net.minecraft.client.Minecraft mc;

    public void setMaxStackSize(int p0) {
    }

    public void setHasSubtypes(boolean p0) {
    }

    public void setMaxDamage(int p0) {
    }

    public void addSubItems(BaseItem e, CreativeTab t, List a) {
    }

    public int getColor(ItemStack s, int l) {
        return 0;
    }

    public void addInformation(ItemStack s, Player p, List a, boolean e) {
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, Player player) {
        return null;
    }

    public static int getIndex(EnchantedBookItem p0) {
        return 0;
    }

    public Rarity getRarity(ItemStack s) {
        return null;
    }

    public ItemStack onItemUse(ItemStack stack, World world, Player player) {
        return null;
    }

    public int getMaxItemUseDuration(ItemStack s) {
        return 0;
    }

    public String getDisplayName(ItemStack s) {
        return null;
    }

    public boolean hasEffect(ItemStack s) {
        return false;
    }

    public int getMaxStackSize() {
        return 0;
    }

    public boolean isFoil() {
        return false;
    }

    public boolean isRepairable(Stack stack) {
        return false;
    }

    public Stack use(Stack stack, Level level, Player player) {
        return null;
    }

    public static int indexOf(ItemHandler p0) {
        return 0;
    }

    public boolean isEnchantable() {
        return false;
    }

    public ItemStack initialize(ItemStack is, Viewer entityPlayer, ItemSink itemSink) {
        return null;
    }

    public static int indexOf(TooltipItem p0) {
        return 0;
    }

    public void setMaxStack(int p0) {
    }

    public void addInformation(ItemStack par1ItemStack, ItemSink itemSink, List par2List, boolean par3) {
    }

    public void setCreativeTab(CreativeTab p0) {
    }

    public void setCategory(Object blue) {
    }
}
