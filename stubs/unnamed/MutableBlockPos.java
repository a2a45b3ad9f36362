// Stand-in for the game's MutableBlockPos: only the members the sources use.
package unnamed;

public class MutableBlockPos extends BlockPos {
    public MutableBlockPos(int p0, int p1, int p2) {
    }

    public void setOrigin(int dx, int cy, int dz) {
    }
}
