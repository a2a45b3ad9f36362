// Stand-in for the game's Projectile: only the members the sources use.
package unnamed;

public class Projectile extends EffectTarget {
    public Projectile(Level level, Player player) {
    }

    public double posY;

    public World world;

    public Projectile(World world, double x, double y, double z, double directionX, double directionY, double directionZ) {
    }

    public Projectile(World world) {
    }

    public Projectile(World world, Shooter thrower, double directionX, double directionY, double directionZ) {
    }

    public Projectile() {
    }

    public void shoot(double d1, double p1, double d3, float p3, float p4) {
    }

    public void setSize(float p0, float p1) {
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public boolean isPickable() {
        return false;
    }

    public void onHit(HitResult hitResult) {
    }

    public void remove() {
    }

    public Projectile(Level world, HostileCreature p1) {
    }

    public Object owner;

    public void applyHitEffects(Object owner, Entity entity) {
    }
}
