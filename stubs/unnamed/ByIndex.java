// Stand-in for the game's ByIndex: only the members the sources use.
package unnamed;

public class ByIndex {
    public Direction getNormal() {
        return null;
    }

    public int getHorizontalIndex() {
        return 0;
    }
}
