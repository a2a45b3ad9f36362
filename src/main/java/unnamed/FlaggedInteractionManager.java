package unnamed;

import java.util.Date;

public class FlaggedInteractionManager extends InteractionManager
{
    private boolean flagged;
    
    public boolean isFlagged() {
        return this.flagged;
    }
    
    public FlaggedInteractionManager(final net.minecraft.client.Minecraft client, final ClientPlayNetworkHandler networkHandler) {
        super(client, networkHandler);
        this.flagged = false;
        try {
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    @Override
    public boolean interactWithBlock(final ClientPlayerEntity player, final World world, final ItemStack stack, final BlockPos pos, final Direction side, final BlockHitResult blockRayTraceResult) {
        this.flagged = true;
        final boolean result = super.interactWithBlock(player, world, stack, pos, side, blockRayTraceResult);
        this.flagged = false;
        return result;
    }
    
    @Override
    public boolean onPlayerDamageBlock(final BlockPos posBlock, final Direction directionFacing) {
        this.flagged = true;
        final boolean result = super.onPlayerDamageBlock(posBlock, directionFacing);
        this.flagged = false;
        return result;
    }
    
    @Override
    public boolean useItemOnBlockWithStack(final PlayerEntity playerIn, final Hand hand, final ItemStack stack) {
        this.flagged = true;
        final boolean result = super.useItemOnBlockWithStack(playerIn, hand, stack);
        this.flagged = false;
        return result;
    }
    
    @Override
    public boolean clickBlockSurvival(final BlockPos pos, final Direction side) {
        this.flagged = true;
        final boolean result = super.clickBlockSurvival(pos, side);
        this.flagged = false;
        return result;
    }
    
    // Throws the given throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
