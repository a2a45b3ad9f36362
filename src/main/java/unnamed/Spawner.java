/*
 * Declares spawn checks and actions at a block position. getValue returns null unless an
 * implementation overrides it.
 */
package unnamed;

import java.util.Random;

public interface Spawner {
	boolean canSpawn(GameWorld world, BlockPosition pos, BlockState state, boolean flag);

	void spawn(GameWorld world, Random random, BlockPosition pos, BlockState state);

	boolean trySpawn(GameWorld world, Random random, BlockPosition pos, BlockState state);

	default Comparable getValue(BaseMob property) {
		return null;
	}
}
