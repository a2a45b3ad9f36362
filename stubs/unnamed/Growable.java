// Stand-in for the game's Growable: only the members the sources use.
package unnamed;

import java.util.Random;

public interface Growable {
    public default boolean canSpawn(World world, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }

    public default void spawn(World world, Random random, BlockPos pos, BlockState state) {
    }

    public default boolean trySpawn(World world, Random random, BlockPos pos, BlockState state) {
        return false;
    }
}
