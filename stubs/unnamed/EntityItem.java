// Stand-in for the game's EntityItem: only the members the sources use.
package unnamed;

public class EntityItem {
    public EntityItem(World worldIn, Object p1, Object p2, Object p3, ItemStack itemstack2) {
    }

    public void setDefaultPickupDelay() {
    }
}
