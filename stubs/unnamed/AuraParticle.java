// Stand-in for the game's AuraParticle: only the members the sources use.
package unnamed;

public class AuraParticle {
    public static class Factory implements ParticleProvider {
    }

    public static class HappyVillagerFactory implements ParticleProvider {
    }
}
