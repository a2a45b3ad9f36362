// Stand-in for the game's BlockDustParticle: only the members the sources use.
package unnamed;

public class BlockDustParticle {
    public static class Factory implements ParticleProvider {
    }
}
