// Stand-in for the game's Blue: only the members the sources use.
package unnamed;

public class Blue {
    public int toBlockState() {
        return 0;
    }

    public boolean canBreak(Level level, BlockPos p1) {
        return false;
    }
}
