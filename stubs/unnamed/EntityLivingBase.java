// Stand-in for the game's EntityLivingBase: only the members the sources use.
package unnamed;

public class EntityLivingBase extends Entity {
    public boolean isEntityAlive() {
        return false;
    }

    public int getHealth() {
        return 0;
    }

    public int getMaxHealth() {
        return 0;
    }

    public boolean attackEntityFrom(DamageSource p0, float p1) {
        return false;
    }
}
