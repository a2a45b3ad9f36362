// Stand-in for the game's StorageTileEntity: only the members the sources use.
package unnamed;

public class StorageTileEntity {
    public static boolean isHopperValid(HopperMinecart p0) {
        return false;
    }

    public static void pickUpItem(HopperMinecart p0, ItemEntity p1) {
    }
}
