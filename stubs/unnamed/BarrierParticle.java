// Stand-in for the game's BarrierParticle: only the members the sources use.
package unnamed;

public class BarrierParticle extends Particle {
    public static class Factory implements ParticleProvider {
    }
}
