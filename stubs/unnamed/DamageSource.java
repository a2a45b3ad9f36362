// Stand-in for the game's DamageSource: only the members the sources use.
package unnamed;

public class DamageSource {
    public static DamageSource DROWN;

    public static DamageSource DAMAGE_GENERIC;

    public static DamageSource VOID;

    public static DamageSource fall;

    public static DamageSource GENERIC;

    public static DamageSource ANVIL;

    public static DamageSource FALLING_BLOCK;

    public Mob target;

    public boolean isProjectile() {
        return false;
    }

    public boolean isInvulnerable() {
        return false;
    }

    public Entity getEntity() {
        return null;
    }

    public boolean isSneaking() {
        return false;
    }

    public boolean isExplosion() {
        return false;
    }

    public static DamageSource explosion(Explosion p0) {
        return null;
    }

    public Entity getAttacker() {
        return null;
    }

    public Entity getDirectEntity() {
        return null;
    }

    public boolean isFire() {
        return false;
    }

    public static DamageSource mobAttack(FlowerGuard p0) {
        return null;
    }

    public static DamageSource mobAttack(WormEntity p0) {
        return null;
    }

    public static DamageSource causeMobDamage(SlimeEntity p0) {
        return null;
    }

    public static DamageSource causeThornsDamage(Guardian p0) {
        return null;
    }

    public static DamageSource causeIndirectMagicDamage(Guardian guardian, Guardian p1) {
        return null;
    }

    public static DamageSource causeMobDamage(Guardian guardian) {
        return null;
    }

    public static DamageSource fromEntity(Target target) {
        return null;
    }

    public static DamageSource ALT_PREFIX;

    public static DamageSource STATE;

    public Object getDelegate() {
        return null;
    }

    public static Object select(Source source, Source source2) {
        return null;
    }

    public static Object createFishingDamage(FishingBobber p0, Player angler) {
        return null;
    }

    public static DamageSource thrown(ProjectileEntity p0, Object owner) {
        return null;
    }

    public String getName() {
        return null;
    }
}
