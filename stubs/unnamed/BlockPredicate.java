// Stand-in for the game's BlockPredicate: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class BlockPredicate {
    public BlockPos getBlockPos() {
        return null;
    }

    public static Predicate matching(Object p0) {
        return null;
    }
}
