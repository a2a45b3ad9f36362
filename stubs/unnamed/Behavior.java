// Stand-in for the game's Behavior: only the members the sources use.
package unnamed;

public class Behavior {
    public boolean isFinished() {
        return false;
    }

    public void apply(double x, double y, double z, double angle) {
    }
}
