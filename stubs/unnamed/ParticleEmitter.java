// Stand-in for the game's ParticleEmitter: only the members the sources use.
package unnamed;

public class ParticleEmitter {
    public ParticleEmitter(World world, Entity entity, ParticleType type) {
    }

    public boolean isExpired;

    public void onUpdate() {
    }
}
