// Stand-in for the game's WorldGenTallTree: only the members the sources use.
package unnamed;

public class WorldGenTallTree extends AbstractInventoryAction {
    public WorldGenTallTree(boolean p0) {
    }

    public boolean tryAction(World player, java.util.Random random, BlockPos pos) {
        return false;
    }
}
