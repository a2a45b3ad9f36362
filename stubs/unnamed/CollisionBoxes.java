// Stand-in for the game's CollisionBoxes: only the members the sources use.
package unnamed;

public class CollisionBoxes {
    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }
}
