// Stand-in for the game's EnchantmentRegistry: only the members the sources use.
package unnamed;

public class EnchantmentRegistry {
    public int id;

    public static EnchantmentRegistry getIdByName(String p0) {
        return null;
    }

    public static EnchantmentRegistry getEnchantment(int enchantmentId) {
        return null;
    }

    public boolean isValidFor(ItemStack item) {
        return false;
    }

    public int getMinLevel() {
        return 0;
    }

    public int getMaxLevel() {
        return 0;
    }

    public boolean conflictsWith(EnchantmentRegistry enchantment) {
        return false;
    }

    public static String[] getNames() {
        return null;
    }

    public Object formatLevel(int level) {
        return null;
    }
}
