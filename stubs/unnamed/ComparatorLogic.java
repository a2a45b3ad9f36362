// Stand-in for the game's ComparatorLogic: only the members the sources use.
package unnamed;

public class ComparatorLogic {
    public static int getSignal(TileEntity p0) {
        return 0;
    }
}
