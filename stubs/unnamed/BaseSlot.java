// Stand-in for the game's BaseSlot: only the members the sources use.
package unnamed;

public class BaseSlot {
    public static XorDecode xorDecode;

    public BaseSlot(ItemStackHolder holder, double maxDistance, int p2) {
    }

    public BaseSlot(SlotManager inv, Inventory inventory, float lvl) {
    }

    public boolean canTake() {
        return false;
    }

    public boolean canPlaceItem(World world, BlockPos pos) {
        return false;
    }

    public void onOpen() {
    }

    public boolean hasRenderer() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public void onClose() {
    }

    public void onReset() {
    }

    public ResourceName resolveSlot(Container self) {
        return null;
    }
}
