// Stand-in for the game's PlacementConfig: only the members the sources use.
package unnamed;

public class PlacementConfig {
    public BlockState getState() {
        return null;
    }

    public boolean canPlace(World w, BlockPos pos, BlockState p2) {
        return false;
    }
}
