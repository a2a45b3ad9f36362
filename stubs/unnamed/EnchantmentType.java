// Stand-in for the game's EnchantmentType: only the members the sources use.
package unnamed;

public class EnchantmentType {
    public static EnchantmentType[] VALUES;

    public int getId() {
        return 0;
    }

    public static EnchantmentType BREAKABLE;

    public static EnchantmentType ARMOR;

    public Object getName() {
        return null;
    }
}
