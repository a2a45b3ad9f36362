// Stand-in for the game's IntVector3: only the members the sources use.
package unnamed;

public class IntVector3 {
    public IntVector3(int k, int l, int i1) {
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }
}
