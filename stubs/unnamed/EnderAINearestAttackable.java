// Stand-in for the game's EnderAINearestAttackable: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class EnderAINearestAttackable {
    public TaskOwner taskOwner;

    public Player targetEntity;

    public EnderAINearestAttackable(Enderman p0, Class<Endermite> p1, int p2, boolean p3, boolean p4, Predicate p5) {
    }

    public EnderAINearestAttackable(Enderman p0, Class<Player> p1, boolean p2) {
    }

    public boolean shouldExecute() {
        return false;
    }

    public double getTargetDistance() {
        return 0;
    }

    public void updateTask() {
    }

    public void startExecuting() {
    }

    public void resetTask() {
    }

    public boolean continueExecuting() {
        return false;
    }

    public Object slots;

    public static java.util.Comparator EMPTY_TEXT;
}
