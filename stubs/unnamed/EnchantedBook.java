// Stand-in for the game's EnchantedBook: only the members the sources use.
package unnamed;

public class EnchantedBook {
    public ItemStack getEnchantedItemStack(EnchantmentLevelEntry p0) {
        return null;
    }
}
