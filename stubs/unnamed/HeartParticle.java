// Stand-in for the game's HeartParticle: only the members the sources use.
package unnamed;

public class HeartParticle {
    public static class AngryVillagerFactory implements ParticleProvider {
    }

    public static class Factory implements ParticleProvider {
    }
}
