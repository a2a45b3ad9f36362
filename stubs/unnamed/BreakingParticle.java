// Stand-in for the game's BreakingParticle: only the members the sources use.
package unnamed;

public class BreakingParticle {
    public static class SnowballFactory implements ParticleProvider {
    }

    public static class SlimeFactory implements ParticleProvider {
    }

    public static class Factory implements ParticleProvider {
    }
}
