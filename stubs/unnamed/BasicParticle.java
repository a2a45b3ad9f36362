// Stand-in for the game's BasicParticle: only the members the sources use.
package unnamed;

public class BasicParticle extends Particle {
    public void setScale(float p0) {
    }

    public BasicParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, Object _33) {
    }
}
