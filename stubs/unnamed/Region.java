// Stand-in for the game's Region: only the members the sources use.
package unnamed;

public class Region {
    public boolean isRemote;

    public java.util.Random random;

    public boolean contains(BlockPos below) {
        return false;
    }

    public IBlockState getState(BlockPos pos) {
        return null;
    }

    public boolean isAir(BlockPos blockpos) {
        return false;
    }

    public void clearBlock(BlockPos blockpos) {
    }

    public void spawnEntity(Mob entitymob) {
    }

    public EntitiesWithin getEntitiesWithin(Entity p0, Object p1) {
        return null;
    }
}
