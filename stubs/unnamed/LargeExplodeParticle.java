// Stand-in for the game's LargeExplodeParticle: only the members the sources use.
package unnamed;

public class LargeExplodeParticle {
    public static class Factory implements ParticleProvider {
    }
}
