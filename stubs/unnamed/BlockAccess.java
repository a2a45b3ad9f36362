// Stand-in for the game's BlockAccess: only the members the sources use.
package unnamed;

public class BlockAccess extends WorldView {
    public BlockState getBlockState(BlockPos pos) {
        return null;
    }

    public BlockState getState(BlockPos testPos2) {
        return null;
    }

    public int getStrongPower(BlockPos pos, Facing side) {
        return 0;
    }

    public void setBlockToAir(Position pos) {
    }

    public boolean isBlockNormalCube(Position pos, boolean p1) {
        return false;
    }

    public BlockState getBlockState(Position pos) {
        return null;
    }

    public static boolean isSupported(BlockAccess world, Position pos) {
        return false;
    }

    public TileEntity getTileEntity(World pos) {
        return null;
    }

    public void spawnParticle(ParticleType p0, double p1, double p2, double p3, double p4, double p5, double p6) {
    }
}
