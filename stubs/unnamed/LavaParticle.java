// Stand-in for the game's LavaParticle: only the members the sources use.
package unnamed;

public class LavaParticle {
    public static class Factory implements ParticleProvider {
    }
}
