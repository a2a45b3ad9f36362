// Stand-in for the game's BlockRotation: only the members the sources use.
package unnamed;

public class BlockRotation {
    public EnumAxis axis;

    public double angle;

    public boolean rescale;

    public double[] origin;
}
