// Stand-in for the game's BrewingRecipeRegistry: only the members the sources use.
package unnamed;

public class BrewingRecipeRegistry {
    public static int mixPotions(int baseBrewedItemDamage, Object p1) {
        return 0;
    }
}
