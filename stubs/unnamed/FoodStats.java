// Stand-in for the game's FoodStats: only the members the sources use.
package unnamed;

public class FoodStats {
    public int getFoodLevel() {
        return 0;
    }

    public int getPrevFoodLevel() {
        return 0;
    }

    public void addStats(EffectItem p0, ItemStack stack) {
    }

    public float getSaturationLevel() {
        return 0;
    }
}
