// Stand-in for the game's EnchantmentEntry: only the members the sources use.
package unnamed;

import java.util.Map;

public class EnchantmentEntry {
    public static EnchantmentEntry[] ENTRIES;

    public Map levels() {
        return null;
    }

    public static String describe(Enchantment ench) {
        return null;
    }

    public boolean isCurse() {
        return false;
    }

    public boolean isDiscoverable() {
        return false;
    }

    public Object cost(int p0, EnchantLevel sniperInfo) {
        return null;
    }
}
