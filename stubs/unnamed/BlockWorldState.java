// Stand-in for the game's BlockWorldState: only the members the sources use.
package unnamed;

public class BlockWorldState extends BlockPredicate {
    public BlockState getBlockState() {
        return null;
    }

    public BlockPos getPos() {
        return null;
    }

    public BlockPos getBlockPos() {
        return null;
    }

    public Object getTileEntity() {
        return null;
    }

    public static Object hasState(Object p0) {
        return null;
    }
}
