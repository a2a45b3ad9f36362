// Stand-in for the game's ParticleProvider: only the members the sources use.
package unnamed;

public interface ParticleProvider {
    public default Particle createParticle(int particleId, World world, double x, double y, double z, double speedX, double speedY, double speedZ, int[] parameters) {
        return null;
    }

    public default Particle create(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int[] parameters) {
        return null;
    }

    public default Particle createParticle(int particleID, Level world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int[] parameters) {
        return null;
    }
}
