// Stand-in for the game's Enchantments: only the members the sources use.
package unnamed;

public class Enchantments {
    public static Enchantment PROTECTION;
}
