// Stand-in for the game's HugeExplodeParticle: only the members the sources use.
package unnamed;

public class HugeExplodeParticle {
    public static class Factory implements ParticleProvider {
    }
}
