// Stand-in for the game's EnchantmentTarget: only the members the sources use.
package unnamed;

public class EnchantmentTarget {
    public static Object emptyString2;

    public static EnchantmentTarget BREAKABLE;
}
