// Stand-in for the game's _23: only the members the sources use.
package unnamed;

public class _23 {
    public void setSlot(ItemStack item, int slot) {
    }
}
