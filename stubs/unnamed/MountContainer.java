// Stand-in for the game's MountContainer: only the members the sources use.
package unnamed;

public class MountContainer {
    public MountContainer(Inventory container, Inventory playerInventory, MountEntity state, Object _28) {
    }
}
