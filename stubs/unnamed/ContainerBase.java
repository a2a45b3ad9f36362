// Stand-in for the game's ContainerBase: only the members the sources use.
package unnamed;

public class ContainerBase extends ParseResults {
    public Slots slots;

    public boolean canUse(PlayerEntity player) {
        return false;
    }

    public ItemStack transferSlot(PlayerEntity player, int index) {
        return null;
    }

    public boolean mergeItemStack(ItemStack stack, int p1, int p2, boolean p3) {
        return false;
    }

    public EntityArgument getSlots() {
        return null;
    }
}
