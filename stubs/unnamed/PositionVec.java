// Stand-in for the game's PositionVec: only the members the sources use.
package unnamed;

public class PositionVec {
    public float y;
}
