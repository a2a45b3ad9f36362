// Stand-in for the game's EntityHit: only the members the sources use.
package unnamed;

public class EntityHit extends LivingBase {
    public boolean isSneaking() {
        return false;
    }

    public boolean canAttack(DamageSource p0, float p1) {
        return false;
    }
}
