// Stand-in for the game's CollidingBoundingBoxes: only the members the sources use.
package unnamed;

public class CollidingBoundingBoxes {
    public boolean isEmpty() {
        return false;
    }
}
