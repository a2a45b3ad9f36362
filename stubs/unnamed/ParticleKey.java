// Stand-in for the game's ParticleKey: only the members the sources use.
package unnamed;

public class ParticleKey {
    public ParticleKey(String p0) {
    }
}
