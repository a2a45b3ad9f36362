// Stand-in for the game's Deadline: only the members the sources use.
package unnamed;

public class Deadline {
    public int range;

    public double posY;

    public double distanceSq(BlockPos slots) {
        return 0;
    }

    public Navigator getNavigator() {
        return null;
    }
}
