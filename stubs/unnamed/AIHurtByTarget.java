// Stand-in for the game's AIHurtByTarget: only the members the sources use.
package unnamed;

public class AIHurtByTarget {
    public AIHurtByTarget(SilverfishBoss p0, boolean p1) {
    }
}
