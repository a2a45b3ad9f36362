// Stand-in for the game's PumpkinBlock: only the members the sources use.
package unnamed;

public class PumpkinBlock extends Block {
    public boolean canDispenserPlace(World world, BlockPos spot) {
        return false;
    }
}
