// Stand-in for the game's HideUtil: only the members the sources use.
package unnamed;

public class HideUtil {
    public static class EnumType {
        public static int getVariant(IBlockState state) {
            return 0;
        }

        public BlockState toBlockState() {
            return null;
        }
    }

    public static boolean canHideIn(IBlockState state) {
        return false;
    }

    public static boolean canHideIn(BlockState p0) {
        return false;
    }

    public static HideUtil VARIANT;
}
