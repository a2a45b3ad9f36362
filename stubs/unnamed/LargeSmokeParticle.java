// Stand-in for the game's LargeSmokeParticle: only the members the sources use.
package unnamed;

public class LargeSmokeParticle {
    public static class Factory implements ParticleProvider {
    }
}
