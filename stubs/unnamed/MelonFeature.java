// Stand-in for the game's MelonFeature: only the members the sources use.
package unnamed;

public class MelonFeature {
    public boolean tryAction(World world, java.util.Random random, BlockPos pos) {
        return false;
    }
}
