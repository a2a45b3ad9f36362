// Stand-in for the game's Fireball: only the members the sources use.
package unnamed;

public class Fireball {
    public Fireball(World world, Entity shooter, double dx, double dy, double dz) {
    }

    public int explosionPower;

    public double x;

    public double y;

    public double z;
}
