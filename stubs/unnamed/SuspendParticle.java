// Stand-in for the game's SuspendParticle: only the members the sources use.
package unnamed;

public class SuspendParticle {
    public static class Factory implements ParticleProvider {
    }
}
