// Stand-in for the game's HopperItemEntity: only the members the sources use.
package unnamed;

public class HopperItemEntity extends Container {
    public HopperItemEntity(PlayerInventory inventory, HopperMinecart p1, PlayerEntity player) {
    }
}
