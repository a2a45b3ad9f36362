// Stand-in for the game's Menu: only the members the sources use.
package unnamed;

public class Menu {
    public static Compact compact;

    public Menu(int id, ResourceKey playerInventory, int weight, MenuType type) {
    }

    public void setItem(int p0, ItemStack p1) {
    }

    public void setTitle(String p0) {
    }

    public int getXpCost(int level) {
        return 0;
    }

    public int getBonusXpCost(int level) {
        return 0;
    }

    public boolean canUse(Menu player) {
        return false;
    }

    public int getSlotCount() {
        return 0;
    }

    public Menu(Level level) {
    }

    public int id;

    public void setupMenu(Object targetFps, Object emptyString2, double posZ, float rotationYaw, Object authenticated) {
    }
}
