// Stand-in for the game's AbstractCounters: only the members the sources use.
package unnamed;

public class AbstractCounters {
    public Counters counters;

    public int getCount(BlockType tile) {
        return 0;
    }

    public void setCount(EntityPlayer system, BlockType tile, int n) {
    }

    public boolean hasCount(BlockType p0) {
        return false;
    }
}
