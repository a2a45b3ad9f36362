// Stand-in for the game's FlowingLiquidBlock: only the members the sources use.
package unnamed;

public class FlowingLiquidBlock {
    public DefaultState getDefaultState() {
        return null;
    }
}
