// Stand-in for the game's Targeting: only the members the sources use.
package unnamed;

public class Targeting {
    public static boolean canAttack(Mob p0, Creature p1, boolean p2, boolean p3) {
        return false;
    }
}
