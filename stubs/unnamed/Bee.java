// Stand-in for the game's Bee: only the members the sources use.
package unnamed;

public class Bee {
    public Village getTargetFlower() {
        return null;
    }

    public void setTarget(Target target) {
    }
}
