// Stand-in for the game's ParticleTask: only the members the sources use.
package unnamed;

public class ParticleTask {
    public ParticleTask(TrackedWorld p0, double x, double y, double z, double vx, double vy, double vz, ParticleQueue p7, ParticleOptions options) {
    }
}
