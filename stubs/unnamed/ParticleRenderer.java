// Stand-in for the game's ParticleRenderer: only the members the sources use.
package unnamed;

public class ParticleRenderer {
}
