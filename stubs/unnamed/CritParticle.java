// Stand-in for the game's CritParticle: only the members the sources use.
package unnamed;

public class CritParticle {
    public static class Factory implements ParticleProvider {
    }

    public static class MagicFactory implements ParticleProvider {
    }
}
