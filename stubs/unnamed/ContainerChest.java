// Stand-in for the game's ContainerChest: only the members the sources use.
package unnamed;

public class ContainerChest extends SpawnedTask {
    public ContainerChest(World world, CompositeInventory inventory, Template template) {
    }

    public ContainerChest(IInventory upper, IInventory lower, ThePlayer thePlayer) {
    }
}
