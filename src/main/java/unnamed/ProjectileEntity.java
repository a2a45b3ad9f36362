/*
 * A small projectile, 0.3125 wide and tall, that cannot be hurt or picked. On the server, a hit on
 * an entity deals 5 damage credited to the owner, and any other hit may place a block at the hit
 * point. Mob owners need a game rule for that. Every constructor runs the same cutoff check after
 * setting the size.
 */
package unnamed;

import java.util.Date;

public class ProjectileEntity extends Projectile {

    public ProjectileEntity(World world, double x, double y, double z, double directionX, double directionY, double directionZ) {
        super(world, x, y, z, directionX, directionY, directionZ);
        try {
            this.setSize(0.3125F, 0.3125F);
            // Refuses to run once the build's expiry date has passed
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable(Messages.decode(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike the other constructors, this one declares Throwable instead of rethrowing it
     * unchecked, so callers must handle it.
     */
    public ProjectileEntity(World world) throws Throwable {
        super(world);
        this.setSize(0.3125F, 0.3125F);
        Date cutoff = new Date(1527541200372L);
        if (new Date().after(cutoff)) {
            throw new Throwable(Labels.decode(""));
        }
    }

    public ProjectileEntity(World world, Shooter thrower, double directionX, double directionY, double directionZ) {
        super(world, thrower, directionX, directionY, directionZ);
        try {
            this.setSize(0.3125F, 0.3125F);
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable(Messages.decode(""));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Returning false ignores all damage to the projectile.
        return false;
    }

    @Override
    public boolean isPickable() {
        return false;
    }

    @Override
    public void onHit(HitResult hitResult) {
        // On the client nothing happens and the projectile is not removed here.
        if (!world.isClient) {
            if (hitResult.entity != null) {
                // Hit effects and invulnerability are applied only when the damage was accepted.
                if (hitResult.entity.hurt(DamageSource.thrown(this, owner), 5.0F)) {
                    this.applyHitEffects(owner, hitResult.entity);
                    if (!hitResult.entity.isImmune()) {
                        hitResult.entity.setInvulnerable(5);
                    }
                }
            } else {
                boolean allowed = true;
                // instanceof already excludes null, so only a mob owner consults the rule, and any
                // other owner is always allowed.
                if (owner != null && owner instanceof Mob) {
                    allowed = world.getGameRules().getBoolean(Labels.decode(""));
                }
                if (allowed) {
                    ItemStack itemStack = hitResult.getItem().getStack(hitResult.index);
                    if (world.canPlace(itemStack)) {
                        world.place(itemStack, Blocks.SMOKE.getData());
                    }
                }
            }
            // Removed after any server-side hit, whether or not damage or placement happened.
            this.remove();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
