// Stand-in for the game's EntityFactory: only the members the sources use.
package unnamed;

public interface EntityFactory {
    public default Mob createParticle(int entityId, World world, double x, double y, double z, double xv, double yv, double zv, int[] optional) {
        return null;
    }
}
