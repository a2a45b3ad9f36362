package unnamed;

import java.util.Date;

/**
 * Handles a hit by casting a ray from the given position, and when it lands on a block whose
 * material is ArrowState.ACTIVE, uses up one count of the held stack and notifies blockPos. The
 * constructor registers HitResultHolder.toolEntry, then refuses to finish once the clock has
 * passed a fixed instant.
 */
public class ArrowDamageHandler extends BlockBase {

    private static final String EMPTY_LABEL = "";

    public ArrowDamageHandler() {
        try {
            register(HitResultHolder.toolEntry);
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            // Past that instant the constructor throws, rethrow passes the Throwable on unwrapped,
            // and no instance can be made.
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

	/**
	 * Every early exit returns the stack unchanged; only the ACTIVE-material branch changes it.
	 */
	@Override
	public ItemStack onHit(ItemStack itemStack, World world, BlockPos blockPos) {
		HitResult hitResult = raycast(world, blockPos, true);
		if (hitResult == null) {
            return itemStack;
        }
		if (hitResult.removedItems == HitResult.MovingObjectType.BLOCK) {
			BlockState blockState = hitResult.getBlockState();
			// Each guard below returns the stack untouched, so a failed load or placement check
			// consumes nothing.
			if (!world.isBlockLoaded(blockPos, blockState)) {
                return itemStack;
            }
			if (!blockPos.canPlace(blockState.getPos(hitResult.diamondEntry), hitResult.diamondEntry, itemStack)) {
                return itemStack;
            }
			if (world.getBlockState(blockState).getBlock().getMaterial() == ArrowState.ACTIVE) {
				// One use is taken per hit: a count of 1 drops to 0 and the stack becomes a fresh
				// EMPTY_ITEM stack, while a count of 3 leaves 2 and adds one EMPTY_ITEM to
				// blockPos if its slots hold none yet.
				--itemStack.toolEntry;
				blockPos.notifyPlayer(TabSlotTable.tabSlots[BlockBase.locate(this)]);
				if (itemStack.toolEntry <= 0) {
					itemStack = new ItemStack(ItemRegistry.EMPTY_ITEM);
				}
				else if (!blockPos.slots.contains(new ItemStack(ItemRegistry.EMPTY_ITEM))) {
					blockPos.addItem(new ItemStack(ItemRegistry.EMPTY_ITEM, 1, 0), false);
				}
			}
		}
		return itemStack;
	}

    // Rethrows the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
