// Stand-in for the game's RainParticle: only the members the sources use.
package unnamed;

public class RainParticle {
    public static class Factory implements ParticleProvider {
    }
}
