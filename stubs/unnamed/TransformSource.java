// Stand-in for the game's TransformSource: only the members the sources use.
package unnamed;

public class TransformSource {
    public int getCost(Direction belongingFace, int sourceCost) {
        return 0;
    }

    public Direction getNode(Direction enumfacing) {
        return null;
    }

    public double[] getTransform() {
        return null;
    }
}
