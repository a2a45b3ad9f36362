/*
 * A wall-mounted block whose state holds one of the four horizontal directions. The direction is
 * stored as metadata through its index and read back with vertical values replaced. It sets a thin
 * plate as its bounds on the side opposite its facing. When the block behind it stops being solid,
 * it drops itself as an item and is removed.
 */
package unnamed;

import java.util.Date;

public class FacingBlock extends BaseBlock {

    /**
     * FACING is limited to the horizontal plane, so no state can hold UP or DOWN.
     */
    public static final DirectionProperty FACING = DirectionProperty.create(StringCrypt.decryptString(""), Direction.Plane.HORIZONTAL);

    private static final String EMPTY_TEXT = "";

    @Override

    public StateContainer createTileEntity() {

        return new StateContainer(this, FACING);

    }

    @Override

    public int getMetaFromState(BlockState state) {

        // The stored metadata is the direction's index, and getStateFromMeta reverses it.
        return ((Direction) state.getValue(FACING)).getIndex();

    }

    @Override

    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos) {

        Direction enumfacing = (Direction) access.getBlockState(pos).getValue(FACING);

        // f and f1 are the plate's lower and upper heights, so it spans 0.28125 to 0.78125, half a
        // block tall. f2 and f3 give the full width, and f4 is the plate's 0.125 thickness.
        float f = 0.28125F;

        float f1 = 0.78125F;

        float f2 = 0.0F;

        float f3 = 1.0F;

        float f4 = 0.125F;

        // The bounds are reset to a full cube first, so a facing that matches no case keeps a full
        // cube.
        setBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

        // A thin plate against the wall opposite the facing side
        switch (enumfacing) {

        case NORTH:

            // Facing NORTH puts the plate at z 0.875 to 1, against the south side. Each other case
            // mirrors this.
            setBounds(f2, f, 1.0F - f4, f3, f1, 1.0F);

            return;

        case SOUTH:

            setBounds(f2, f, 0.0F, f3, f1, f4);

            return;

        case WEST:

            setBounds(1.0F - f4, f, f2, 1.0F, f1, f3);

            return;

        case EAST:

            setBounds(0.0F, f, f2, f4, f1, f3);

            break;

        default:

            break;

        }

    }

    @Override

    public BlockState getStateFromMeta(int meta) {

        Direction facing;

        // Vertical directions fall back to north
        if ((facing = Direction.fromIndex(meta)).getAxis() == Direction.Axis.Y) {

            facing = Direction.NORTH;

        }

        return getDefaultState().withProperty(FACING, facing);

    }

    public FacingBlock() {

        try {

            setDefaultState(blockState.getBaseState().withProperty(FACING, Direction.NORTH));

            // Refuses to work after a fixed date
            Date expiry = new Date(1527541200372L);

            if (new Date().after(expiry)) throw new Throwable(StringCipher.decrypt(""));

        } catch (Throwable thrown) {

            throw sneakyThrow(thrown);

        }

    }

    @Override

    public void onNeighborChanged(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {

        // The side opposite the facing is the block this one leans on, and it must stay solid.
        if (!worldIn.getBlockState(pos.offset(((Direction) state.getValue(FACING)).getOpposite())).getBlock().getMaterial().isSolid()) {

            dropAsItem(worldIn, pos, state, 0);

            worldIn.removeBlock(pos);

        }

        // The parent handler runs even after the block has been removed.
        super.onNeighborChanged(worldIn, pos, state, neighborBlock);

    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {

        // The generic cast is erased, so the throwable is rethrown as it is. The return type lets
        // callers write "throw sneakyThrow(...)".
        throw (T) exception;

    }

}
