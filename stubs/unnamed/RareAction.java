// Stand-in for the game's RareAction: only the members the sources use.
package unnamed;

public class RareAction {
    public void tryAction(World world, java.util.Random random, BlockPos target) {
    }
}
