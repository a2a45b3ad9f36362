// Stand-in for the game's EntityAINearestAttackableTarget: only the members the sources use.
package unnamed;

public class EntityAINearestAttackableTarget {
    public EntityAINearestAttackableTarget(Guardian p0, Class<LivingEntity> p1, int p2, boolean p3, boolean p4, Guardian.GuardianTargetSelector p5) {
    }
}
