// Stand-in for the game's FireworkParticleFactory: only the members the sources use.
package unnamed;

public class FireworkParticleFactory implements ParticleProvider {
}
