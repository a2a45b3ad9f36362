// Stand-in for the game's CraftingContainer: only the members the sources use.
package unnamed;

public class CraftingContainer extends Container {
    public CraftingContainer(ContainerType containerType, World world, BlockPos pos) {
    }
}
