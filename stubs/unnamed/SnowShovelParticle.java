// Stand-in for the game's SnowShovelParticle: only the members the sources use.
package unnamed;

public class SnowShovelParticle {
    public static class Factory implements ParticleProvider {
    }
}
