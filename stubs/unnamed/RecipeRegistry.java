// Stand-in for the game's RecipeRegistry: only the members the sources use.
package unnamed;

public class RecipeRegistry {
    public void addRecipe(ItemStack p0, ItemStack p1, ItemStack p2) {
    }

    public void addRecipe(ItemStack p0, ItemStack p1) {
    }

    public void addRecipe(ItemStack p0, ItemStack p1, ItemStack p2, ItemStack p3) {
    }

    public void addRecipe(ItemStack p0, ItemStack p1, ItemStack p2, ItemStack p3, ItemStack p4) {
    }

    public void addShapedRecipe(ItemStack p0, Object... p1) {
    }

    public void addRecipe(Recipe p0) {
    }

    public void addShaped(ItemStack p0, Object... p1) {
    }
}
