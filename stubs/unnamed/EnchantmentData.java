// Stand-in for the game's EnchantmentData: only the members the sources use.
package unnamed;

public class EnchantmentData {
    public EnchantmentData(Enchantment enchantment, int j) {
    }

    public Enchantment enchantment;

    public short maxLevel;

    public static EnchantmentData POWERED;

    public int level;

    public boolean canApplyTogether(Enchantment p0) {
        return false;
    }
}
