// Stand-in for the game's ParticleQueue: only the members the sources use.
package unnamed;

public class ParticleQueue {
    public void enqueue(ParticleTask p0) {
    }
}
