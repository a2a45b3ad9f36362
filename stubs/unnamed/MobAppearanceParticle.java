// Stand-in for the game's MobAppearanceParticle: only the members the sources use.
package unnamed;

public class MobAppearanceParticle {
    public static class Factory implements ParticleProvider {
    }
}
