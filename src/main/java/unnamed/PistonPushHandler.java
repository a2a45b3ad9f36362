/*
 * Defines a damageable tool item that cannot be stacked past one. It sets stack size, damage limit
 * and category in the constructor. It then decides which blocks it can harvest, how fast it breaks
 * each one, and which broken blocks it handles itself rather than passing to the base class.
 */
package unnamed;

import java.util.Date;

public class PistonPushHandler extends PistonHandlerBase {

    public PistonPushHandler() {
        try {
            this.setMaxStackSize(1);
            this.setMaxDamage(238);
            this.setCategory(ItemCategory.TOOLS);

            // Refuses to run after a fixed expiry date
            final Date expireTime = new Date(1527541200372L);
            if (new Date().after(expireTime)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable t) {
            throw$(t);
        }
    }

    @Override
    public boolean canHarvestBlock(final Block observedBlock) {
        return observedBlock == Blocks.FIRST_BLOCK
                || observedBlock == Blocks.SIXTH_BLOCK
                || observedBlock == Blocks.FOURTH_BLOCK;
    }

    @Override
    public float getDestroySpeed(final World world, final Block blockState) {
        // FIRST_BLOCK and any block with a NORMAL push reaction break at 15; of the rest, only
        // FIFTH_BLOCK gets 5 and all others fall back to the base speed.
        if (!(blockState == Blocks.FIRST_BLOCK || blockState.getPushReaction() == PushReaction.NORMAL)) {
            return blockState == Blocks.FIFTH_BLOCK ? 5.0f
                    : super.getDestroySpeed(world, blockState);
        }
        return 15.0f;
    }

    @Override
    public boolean onBlockDestroyed(final World world, final BlockPos blockPos, final Block blockState, final Direction enumFacing, final LivingEntity entity) {
        // Any block with a NORMAL push reaction, or one of the five listed blocks, is handled here
        // by passing 1 and the entity to world.damageItem and returning true; everything else goes
        // to the base class.
        if (blockState.getPushReaction() != PushReaction.NORMAL
                && blockState != Blocks.FIRST_BLOCK
                && blockState != Blocks.SECOND_BLOCK
                && blockState != Blocks.THIRD_BLOCK
                && blockState != Blocks.FOURTH_BLOCK
                && blockState != Blocks.FIFTH_BLOCK) {
            return super.onBlockDestroyed(world, blockPos, blockState, enumFacing, entity);
        }
        world.damageItem(1, entity);
        return true;
    }

    private static <T extends java.lang.Throwable> void throw$(final java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
