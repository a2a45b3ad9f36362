// Stand-in for the game's RecipeManager: only the members the sources use.
package unnamed;

public class RecipeManager {
    public static RecipeManager getInstance() {
        return null;
    }

    public ItemStack findMatchingRecipe(DefaultedList attributes, Level rank) {
        return null;
    }
}
