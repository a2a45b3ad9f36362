// Stand-in for the game's ParticleOptions: only the members the sources use.
package unnamed;

public class ParticleOptions {
}
