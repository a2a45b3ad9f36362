// Stand-in for the game's MerchantRecipe: only the members the sources use.
package unnamed;

public class MerchantRecipe {
    public MerchantRecipe(ItemStack f, ItemStack f1) {
    }

    public MerchantRecipe(Object p0, Object p1, ItemStack f) {
    }

    public boolean isRecipeDisabled() {
        return false;
    }

    public void incrementToolUses() {
    }

    public int getToolUses() {
        return 0;
    }

    public ItemToSell getItemToSell() {
        return null;
    }

    public boolean getRewardsExp() {
        return false;
    }

    public ItemStack getBuyItem1() {
        return null;
    }

    public ItemStack getBuyItem2() {
        return null;
    }

    public ItemStack getSellItem() {
        return null;
    }

    public boolean isDisabled() {
        return false;
    }

    public void increaseMaxTradeUses(int p0) {
    }
}
