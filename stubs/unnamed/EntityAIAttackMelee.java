// Stand-in for the game's EntityAIAttackMelee: only the members the sources use.
package unnamed;

public class EntityAIAttackMelee {
    public EntityAIAttackMelee(Guardian p0, double p1) {
    }

    public void setMutexBits(int p0) {
    }
}
