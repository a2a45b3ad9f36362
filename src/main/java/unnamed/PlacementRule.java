package unnamed;

import java.util.Date;

public class PlacementRule extends Item
{
    {
        try
        {
            rateLimit = 16;
            setCreativeTab(CreativeTab.EMPTY);
            // Refuses to run after the cut-off date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }
    final private static String BLANK = "";
    @Override
    public boolean canPlaceAt(ItemStack stack, Player entity, World world, BlockPos pos, Facing face, float hitX, float hitY, float hitZ)
    {
        if (face == Facing.EMPTY) return false;
        if (!world.getBlockState(pos).getBlock().getMaterial().isSolid()) return false;
        pos = pos.offset(face);
        if (!entity.canEdit(pos, face, stack)) return false;
        if (!Blocks.STANDING_SIGN.canPlaceBlockAt(world, pos)) return false;
        if (world.ready) return true;
        if (face == Facing.DEFAULT_SUFFIX)
        {
            int i = MathHelper.floorDoubleToIntExact(((entity.yaw + 180.0F) * 16.0F / 360.0F) + 0.5D) & 0x0F;
            world.setBlockState(pos, Blocks.STANDING_SIGN.getDefaultState().withProperty(StandingSignBlock.OPAQUE, i), 3);
        }
        else world.setBlockState(pos, Blocks.WALL_SIGN.getDefaultState().withProperty(WallSignBlock.OPAQUE, face), 3);
        stack.remaining--;
        TileEntity tile = world.getTileEntity(pos);
        if ((tile != null) && (tile instanceof SignTile) && ! BlockItem.applyTileData(world, pos, stack)) entity.openSignEditor((SignTile) tile);
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
