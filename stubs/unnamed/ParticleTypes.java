// Stand-in for the game's ParticleTypes: only the members the sources use.
package unnamed;

public class ParticleTypes {
    public static double HEART;

    public static ParticleType explosionEmitter;

    public static ParticleType smoke;

    public static ParticleType SMOKE;

    public static ParticleType LARGE_SMOKE;

    public static ParticleType PORTAL;

    public static EnumParticleTypes particle;

    public static ParticleType SMOKE_PARTICLE;

    public static ParticleType FLAME_PARTICLE;

    public static ParticleType creativeItems;
}
