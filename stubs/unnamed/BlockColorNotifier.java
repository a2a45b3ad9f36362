// Stand-in for the game's BlockColorNotifier: only the members the sources use.
package unnamed;

public class BlockColorNotifier {
    public static void notifyColorChange(Level world, BlockPos pos) {
    }
}
