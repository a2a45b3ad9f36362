// Stand-in for the game's ColoredParticle: only the members the sources use.
package unnamed;

public class ColoredParticle extends Particle {
    public ColoredParticle(World world, double x, double y, double z) {
    }
}
