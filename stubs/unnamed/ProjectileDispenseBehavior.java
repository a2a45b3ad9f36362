// Stand-in for the game's ProjectileDispenseBehavior: only the members the sources use.
package unnamed;

public class ProjectileDispenseBehavior {
    public Projectile getProjectileEntity(World world, Position position) {
        return null;
    }

    public float getProjectileInaccuracy() {
        return 0;
    }

    public float getProjectileVelocity() {
        return 0;
    }
}
