// Stand-in for the game's DripParticle: only the members the sources use.
package unnamed;

public class DripParticle {
    public static class WaterFactory implements ParticleProvider {
    }

    public static class LavaFactory implements ParticleProvider {
    }
}
