// Stand-in for the game's Colorizers: only the members the sources use.
package unnamed;

public class Colorizers {
    public interface IColorizer {
        public default boolean isFixedFormat() {
            return false;
        }

        public default int getColorAt(BlockAccess world, BlockPos pos) {
            return 0;
        }
    }

    public static Random random;

    public static ColorContext contextAt(BlockAccess world, BlockPos pos) {
        return null;
    }
}
