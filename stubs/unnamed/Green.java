// Stand-in for the game's Green: only the members the sources use.
package unnamed;

public class Green {
    public int getY() {
        return 0;
    }

    public double getX() {
        return 0;
    }

    public double getZ() {
        return 0;
    }

    public BlockPos up() {
        return null;
    }
}
