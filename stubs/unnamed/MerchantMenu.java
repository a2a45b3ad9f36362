// Stand-in for the game's MerchantMenu: only the members the sources use.
package unnamed;

public class MerchantMenu {
    public MerchantMenu(PlayerInventory playerInventory, Merchant merchant, World world) {
    }

    public void setRecipeIndex(int selectedIndex) {
    }
}
