// Stand-in for the game's RotationX: only the members the sources use.
package unnamed;

public class RotationX {
    public Direction.Axis getAxis() {
        return null;
    }
}
