// Stand-in for the game's Door: only the members the sources use.
package unnamed;

public class Door extends Block {
    public static Facing getOrCreate(World world, BlockPos blockPos) {
        return null;
    }

    public static Door POWERED;
}
