// Stand-in for the game's DiggingParticle: only the members the sources use.
package unnamed;

public class DiggingParticle {
    public DiggingParticle(World world, double posX, double posY, double posZ, double p4, double p5, double p6, BlockState state) {
    }

    public static class Factory implements ParticleProvider {
    }

    public Particle setBlockPos(BlockPos pos) {
        return null;
    }
}
