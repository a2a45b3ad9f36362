// Stand-in for the game's MerchantRecipeList: only the members the sources use.
package unnamed;

public class MerchantRecipeList {
    public MerchantRecipeList(NbtCompound offersTag) {
    }

    public MerchantRecipeList() {
    }

    public int size() {
        return 0;
    }

    public void add(MerchantRecipe p0) {
    }

    public NbtList getRecipesAsTags() {
        return null;
    }
}
