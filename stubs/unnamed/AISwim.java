// Stand-in for the game's AISwim: only the members the sources use.
package unnamed;

public class AISwim {
    public AISwim(SilverfishBoss p0) {
    }
}
