// Stand-in for the game's BubbleParticle: only the members the sources use.
package unnamed;

public class BubbleParticle {
    public static class Factory implements ParticleProvider {
    }
}
