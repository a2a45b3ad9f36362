// Stand-in for the game's EnumParticleTypes: only the members the sources use.
package unnamed;

public class EnumParticleTypes {
    public static EnumParticleTypes SLIME;

    public static EnumParticleTypes PORTAL;

    public static ParticleType WATER_BUBBLE;

    public static ParticleType SMOKE;

    public static EnumParticleTypes SMOKE_LARGE;
}
