// Stand-in for the game's ConnectionRule: only the members the sources use.
package unnamed;

public class ConnectionRule extends AbstractInventoryAction {
    public ConnectionRule(boolean p0, boolean p1) {
    }

    public boolean tryAction(World player, java.util.Random random, BlockPos pos) {
        return false;
    }
}
