// Stand-in for the game's FoodItem: only the members the sources use.
package unnamed;

import java.util.List;

public class FoodItem {
    public FoodItem(int useDuration, float amplifier, boolean isWolfFood) {
    }

    public void setAlwaysEdible(boolean p0) {
    }

    public void onFoodEaten(ItemStack stack, Level world, Player player) {
    }

    public void fillItemGroup(PlantKind tab, Tab CreativeTabs, List list) {
    }

    public Rarity getRarity(ItemStack stack) {
        return null;
    }

    public boolean hasEffect(ItemStack stack) {
        return false;
    }
}
