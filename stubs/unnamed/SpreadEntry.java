// Stand-in for the game's SpreadEntry: only the members the sources use.
package unnamed;

public class SpreadEntry {
    public SpreadEntry(BlockPos pos, int p1) {
    }

    public Object getPos() {
        return null;
    }

    public Object getDistance() {
        return null;
    }
}
