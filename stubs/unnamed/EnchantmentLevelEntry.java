// Stand-in for the game's EnchantmentLevelEntry: only the members the sources use.
package unnamed;

public class EnchantmentLevelEntry {
    public EnchantmentLevelEntry(Enchantment enchantment, int i) {
    }
}
