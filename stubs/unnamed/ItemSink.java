// Stand-in for the game's ItemSink: only the members the sources use.
package unnamed;

public class ItemSink {
    public PlayerInventory slot;

    public Container container;

    public void setStack(ItemStack is) {
    }

    public ItemStack getStack() {
        return null;
    }

    public void setTab(RegistryEntry p0) {
    }
}
