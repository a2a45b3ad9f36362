// Stand-in for the game's SpawnerParticles: only the members the sources use.
package unnamed;

public class SpawnerParticles {
    public SpawnerParticles(SpawnerMinecart p0) {
    }
}
