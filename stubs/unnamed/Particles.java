// Stand-in for the game's Particles: only the members the sources use.
package unnamed;

public class Particles {
    public static ParticleType SUSPENDED;

    public static ParticleType SURFACE_POP;

    public static ParticleType PLANT_DRIP;

    public static ParticleType WATER_DRIP;

    public static ParticleType SMOKE;

    public static ParticleType PARTICLE;

    public static Particle BURST_SMOKE;

    public static Particle SPLASH;

    public static Particle WATER_BUBBLE;

    public static Particle CLOUD;
}
