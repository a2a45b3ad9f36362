// Stand-in for the game's RecipeManager: only the members the sources use.
package unnamed;

public class RecipeManager {
    public static RecipeManager getInstance() {
        return null;
    }

    public ItemStack findMatchingRecipe(DefaultedList attributes, Level rank) {
        return null;
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, String p3, char p4, Object baseMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, char p2, Object baseBlock, char p4, Object joiningMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, String p3, char p4, Object coreMaterial, char p6, Object edgeMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, char p3, Object baseMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, char p3, ItemQuantity p4) {
    }

    public void addShapelessRecipe(ItemQuantity p0, Object panel, Object additive) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, String p3, char p4, Object fineMaterial, char p6, Object supportMaterial, char p8, Object coreMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, char p3, Object commonMaterial, char p5, Object crystalMaterial) {
    }

    public void addShapelessRecipe(ItemQuantity p0, ItemQuantity p1, Object crystalMaterial) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, char p3, ItemQuantity p4, char p5, Object soilAdditive) {
    }

    public void addShapedRecipe(ItemQuantity p0, String p1, String p2, String p3, char p4, Object stoneMaterial, char p6, ItemQuantity p7) {
    }
}
