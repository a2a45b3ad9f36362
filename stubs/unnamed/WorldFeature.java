// Stand-in for the game's WorldFeature: only the members the sources use.
package unnamed;

public class WorldFeature extends AbstractInventoryAction {
    public WorldFeature(boolean p0) {
    }

    public boolean tryAction(World w, java.util.Random random, BlockPos blockpos) {
        return false;
    }

    public void prepare() {
    }

    public boolean generate(World world, java.util.Random random, BlockPos pos) {
        return false;
    }

    public void postGenerate(World world, java.util.Random random, BlockPos pos) {
    }

    public boolean tryAction(WorldAccess world, java.util.Random random, BlockPosition position) {
        return false;
    }

    public boolean tryAction(World world, java.util.Random random, QueryOptions position) {
        return false;
    }

    public boolean tryAction(WorldAccess worldAccess, java.util.Random random, BlockPos pos) {
        return false;
    }

    public WorldFeature() {
    }

    public void setBlock(Level world, BlockPos pos, BlockState p2) {
    }

    public void sendClickMode(World world, BlockPos blockpos, BlockById p2, int i2) {
    }
}
