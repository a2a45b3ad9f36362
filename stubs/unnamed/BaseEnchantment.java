// Stand-in for the game's BaseEnchantment: only the members the sources use.
package unnamed;

public class BaseEnchantment {
    public BaseEnchantment(EnchantmentType efficiency, boolean p1) {
    }

    public ItemStack onUse(ItemStack stack, World world, Player user) {
        return null;
    }

    public HitResult rayTrace(World world, Player user, boolean p2) {
        return null;
    }

    public int getToolBonus(ItemStack stack, int base) {
        return 0;
    }
}
