// Stand-in for the game's ExplodeParticle: only the members the sources use.
package unnamed;

public class ExplodeParticle {
    public static class Factory implements ParticleProvider {
    }
}
