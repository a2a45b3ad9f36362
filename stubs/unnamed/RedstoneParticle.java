// Stand-in for the game's RedstoneParticle: only the members the sources use.
package unnamed;

public class RedstoneParticle {
    public static class Factory implements ParticleProvider {
    }
}
