// Stand-in for the game's CreativeInventory: only the members the sources use.
package unnamed;

public class CreativeInventory extends BlockEntity implements Inventory {
    public void setInventorySlotContents(int p0, ItemStack p1) {
    }

    public CreativeInventory(String p0, boolean p1, int p2) {
    }
}
