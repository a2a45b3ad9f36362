// Stand-in for the game's EffectRenderer: only the members the sources use.
package unnamed;

public class EffectRenderer {
    public void emitParticleAtEntity(Entity packet, ParticleType p1) {
    }

    public void addParticle(TexturedParticle p0) {
    }

    public void removeParticle(TexturedParticle p0) {
    }
}
