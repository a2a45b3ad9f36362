/*
 * Item with a stack size of one and 64 uses. Used on a block face, it places a block in the empty
 * space next to that face with a sound, and loses one use each time. Its constructor rethrows any
 * failure through sneakyThrow.
 */
package unnamed;

import java.util.Date;

public class BlockPlacementItem extends ItemBase {
	public BlockPlacementItem() {
		try {
			this.maxStackSize = 1;
			this.setMaxDamage(64);
			this.setCreativeTab(CreativeTabs.TAB);
			// Refuses to construct once the fixed expiry moment has passed.
			final Date expire = new Date(1527541200372L);
			final Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable(ItemText.decodeString(EMPTY_LABEL));
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public boolean onItemUse(final ItemStack stack, final EntityPlayer player, final World world, BlockPos pos, final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
		// Works on the neighbouring position across the clicked face, not on the clicked block
		// itself.
		pos = pos.offset(side);

		if(!player.canPlayerEdit(pos, side, stack)) {
			return false;
		}

		// The block and sound appear only when that space is air, but the item still takes damage
		// and reports success below.
		if(world.getBlockState(pos).getBlock().getMaterial() == Material.air) {
			// Pitch is a random value in [0.8, 1.2).
			world.playSound(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, SoundNames.decodeString(""), 1.0F, mc.nextFloat() * 0.4f + 0.8f);
			world.setBlockState(pos, Blocks.PLACED_BLOCK.getDefaultState());
		}

		stack.damageItem(1, player);

		return true;
}

	private static final String EMPTY_LABEL = "";

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
