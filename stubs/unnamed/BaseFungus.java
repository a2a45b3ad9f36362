// Stand-in for the game's BaseFungus: only the members the sources use.
package unnamed;

public class BaseFungus {
    public float friction;

    public int getDropCount(java.util.Random rand) {
        return 0;
    }

    public BaseFungus(Block p0) {
    }

    public void setSize(Group p0) {
    }
}
