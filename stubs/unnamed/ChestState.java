// Stand-in for the game's ChestState: only the members the sources use.
package unnamed;

public class ChestState extends BlockEntity {
    public int prevLidAngle;

    public int lidAngle;

    public boolean hasViewers() {
        return false;
    }

    public int getFacing() {
        return 0;
    }
}
