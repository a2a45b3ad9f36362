// Stand-in for the game's LevelAccessor: only the members the sources use.
package unnamed;

public class LevelAccessor extends BlockGetter {
    public Dimension dimension;

    public Random random;

    public void destroyBlock(BlockPos blockposition) {
    }

    public GameRules getGameRules() {
        return null;
    }

    public boolean isRainingAt() {
        return false;
    }

    public void setBlock(BlockPos blockposition, BlockState iblockdata, int p2) {
    }

    public void scheduleTick(BlockPos blockposition, FireBlock p1, int p2) {
    }

    public boolean isRaining(BlockPos blockposition) {
        return false;
    }

    public LevelData getLevelData() {
        return null;
    }

    public boolean isWaterAt(BlockPos blockposition) {
        return false;
    }

    public BlockState getBlockState(BlockPos blockposition) {
        return null;
    }

    public boolean hasChunkAt(BlockPos blockposition) {
        return false;
    }

    public static boolean isSupported(LevelAccessor iblockstoreaccess, BlockPos p1) {
        return false;
    }

    public void playSound(float p0, float p1, float p2, String p3, float p4, float p5, boolean p6) {
    }

    public static boolean isSupported(BlockGetter iblockaccess, BlockPos p1) {
        return false;
    }

    public void addParticle(ParticleType p0, double d0, double d1, double d2, double p4, double p5, double p6, int[] p7) {
    }
}
