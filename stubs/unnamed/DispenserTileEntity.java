// Stand-in for the game's DispenserTileEntity: only the members the sources use.
package unnamed;

public class DispenserTileEntity {
    public int addItemStack(ItemStack p0) {
        return 0;
    }
}
