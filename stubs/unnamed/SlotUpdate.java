// Stand-in for the game's SlotUpdate: only the members the sources use.
package unnamed;

public class SlotUpdate {
    public SlotUpdate(int p0, Object slotIndex, ItemStack par1ItemStack) {
    }
}
