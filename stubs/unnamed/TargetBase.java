// Stand-in for the game's TargetBase: only the members the sources use.
package unnamed;

public class TargetBase {
    public boolean findTarget() {
        return false;
    }

    public boolean canAttack() {
        return false;
    }

    public void stop() {
    }

    public void reset() {
    }
}
