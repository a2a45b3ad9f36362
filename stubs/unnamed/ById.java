// Stand-in for the game's ById: only the members the sources use.
package unnamed;

public class ById {
    public Object createEnchantmentData(short enchantmentExperienceLevel) {
        return null;
    }
}
