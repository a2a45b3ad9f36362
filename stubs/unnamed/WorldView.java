// Stand-in for the game's WorldView: only the members the sources use.
package unnamed;

public class WorldView {
    public BlockAt getBlockAt(BlockPos blockPos) {
        return null;
    }

    public boolean isAir(BlockPos chosenPos) {
        return false;
    }

    public BlockEntity getBlockEntity(BlockPos chosenPos) {
        return null;
    }

    public static boolean isSolid(WorldView world, BlockPos p1) {
        return false;
    }

    public boolean setBlockState(BlockPos chosenPos, DefaultState p1, int p2) {
        return false;
    }
}
