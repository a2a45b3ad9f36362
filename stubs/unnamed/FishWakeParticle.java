// Stand-in for the game's FishWakeParticle: only the members the sources use.
package unnamed;

public class FishWakeParticle {
    public static class Factory implements ParticleProvider {
    }
}
