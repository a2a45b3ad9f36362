// Stand-in for the game's Enchantments: only the members the sources use.
package unnamed;

public class Enchantments {
    public static Enchantment PROTECTION;

    public static Enchantments getInstance() {
        return null;
    }

    public String[] getNames() {
        return null;
    }
}
