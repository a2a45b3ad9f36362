// Stand-in for the game's FootStepParticle: only the members the sources use.
package unnamed;

public class FootStepParticle {
    public static class Factory implements ParticleProvider {
    }
}
