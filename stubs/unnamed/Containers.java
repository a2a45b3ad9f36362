// Stand-in for the game's Containers: only the members the sources use.
package unnamed;

public class Containers {
    public static int calcRedstone(BlockEntity blockEntity) {
        return 0;
    }

    public boolean contains(PlateState p0) {
        return false;
    }
}
