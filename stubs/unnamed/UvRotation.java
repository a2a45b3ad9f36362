// Stand-in for the game's UvRotation: only the members the sources use.
package unnamed;

public class UvRotation {
    public int inverseRotate(int innerDataIndex) {
        return 0;
    }

    public float getMinU(int index) {
        return 0;
    }

    public float getMinV(int index) {
        return 0;
    }
}
