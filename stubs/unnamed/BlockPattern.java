// Stand-in for the game's BlockPattern: only the members the sources use.
package unnamed;

public class BlockPattern {
    public static class PatternHelper {
        public BlockWorldState resolve(int i, int p1, int p2) {
            return null;
        }

        public RotationX getRotationX() {
            return null;
        }
    }

    public BlockPattern.PatternHelper find(World worldIn, BlockPos pos) {
        return null;
    }

    public int getColumns() {
        return 0;
    }

    public int getRows() {
        return 0;
    }
}
