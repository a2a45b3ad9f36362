// Stand-in for the game's ParticleEmitter: only the members the sources use.
package unnamed;

public class ParticleEmitter extends Entity {
    public ParticleEmitter(World world, Entity entity, ParticleType type) {
    }

    public boolean isExpired;

    public void onUpdate() {
    }

    public void spawnParticle(Subcommand mode, boolean attach, double param1, double param2, double param3, int count, double ddimension0, double ddimension1, double ddimension2, double ddimension3, int[] data) {
    }
}
