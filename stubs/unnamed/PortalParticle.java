// Stand-in for the game's PortalParticle: only the members the sources use.
package unnamed;

public class PortalParticle {
    public static class Factory implements ParticleProvider {
    }
}
