/*
 * Defines a block whose state stores an axis in the POWERED property. That axis comes from the
 * face clicked at placement and defaults to Y. The axis is packed into metadata bits 4 and 8 and
 * read back from them. The item form is one item with damage 0, so it carries no axis. The
 * constructor sets the default state and sound, then throws once the current time is past a fixed
 * instant.
 */
package unnamed;

import java.util.Date;

public class PillarBlock
        extends BaseBlock {
    private static final String CLASS_ID = "CL_00000256";

    @Override
    public BlockStateContainer createBlockState() {
        return new BlockStateContainer(this, POWERED);
    }

    @Override
    public BlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return super.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, placer).withProperty(POWERED, facing.getAxis());
    }

    @Override
    public ItemStack getItem(BlockState state) {
        return new ItemStack(ItemBlock.create(this), 1, 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        int i = 0;
        EnumFacing.Axis axis;
        // X stores 4, Z stores 8 and Y leaves 0, so only bits 0xC carry the axis.
        if ((axis = (EnumFacing.Axis) state.getValue(POWERED)) == EnumFacing.Axis.X) {
            return i |= 4;
        }
        if (axis == EnumFacing.Axis.Z) {
            i |= 8;
        }
        return i;
    }

    public PillarBlock() {
        super(Material.PILLAR);
        try {
            setDefaultState(stateContainer.firstState().withProperty(POWERED, EnumFacing.Axis.Y));
            setSoundType(SoundType.DEFAULT);
            // Refuses to construct after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        EnumFacing.Axis axis = EnumFacing.Axis.Y;
        // Reads only bits 0xC: 4 gives X, 8 gives Z, and 0 or 12 fall back to Y; e.g. meta 13
        // masks to 12 and yields Y.
        return this.getDefaultState().withProperty(POWERED, (meta & 0xC) == 4 ? EnumFacing.Axis.X : (meta & 0xC) == 8 ? EnumFacing.Axis.Z : axis);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
