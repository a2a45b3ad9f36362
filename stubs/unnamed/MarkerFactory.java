// Stand-in for the game's MarkerFactory: only the members the sources use.
package unnamed;

public interface MarkerFactory {
    public default Marker create(int type, ParticleWorld currentFrame, double x, double y, double z, double motionX, double motionY, double motionZ, int[] args) {
        return null;
    }
}
