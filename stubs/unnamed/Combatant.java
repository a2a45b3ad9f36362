// Stand-in for the game's Combatant: only the members the sources use.
package unnamed;

public class Combatant {
    public boolean dead;

    public float posX;

    public float posY;

    public float posZ;

    public boolean isAttacking() {
        return false;
    }

    public float getAttackProgress(float p0) {
        return 0;
    }
}
