// Stand-in for the game's FireworkSparkParticle: only the members the sources use.
package unnamed;

public class FireworkSparkParticle extends Particle {
    public FireworkSparkParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, ParticleManager manager) {
    }

    public void setFlicker(boolean flicker) {
    }

    public void setTrail(boolean trail) {
    }

    public void setFadeColor(int color) {
    }
}
