/*
 * Defines an item that, when right-clicked, uses up one from the stack outside creative mode,
 * plays a sound, spawns a thrown entity where the world is not remote, and records a use
 * statistic. Construction fails once the clock passes a fixed cutoff instant.
 */
package unnamed;

import java.util.Date;

public class ThrowableItem extends Item
{
	//{{{ Strings
	private static final String EMPTY_LABEL = "";
	//}}}

	/**
	 * Sets the creative tab where this item appears.
	 */
	public ThrowableItem() {
		super();
		try
		{
			this.setCreativeTab(CreativeTabs.MISC);
			// Once the current time is after this fixed instant, every later construction throws.
			Date cutoff = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(cutoff))
				throw new Throwable(MessageStrings.JE(EMPTY_LABEL));
		}
		catch (Throwable t)
		{
			// rethrow lets the caught Throwable leave the constructor unchanged, without a throws
			// clause.
			throw rethrow(t);
		}
	}

	@Override
	public ItemStack onItemRightClick(ItemStack itemStack, World world, Player player)
	{
		if (!player.abilities.creativeMode)
		{
			--itemStack.stackSize;
		}

		world.playSound(player, SoundStrings.JE(EMPTY_LABEL), 0.5F, 0.4F / 
			(mc.nextFloat() * 0.4F + 0.8F));

		// Only the side whose isRemote is false adds the entity, so each throw creates it once.
		if (!world.isRemote)
		{
			world.spawnEntity(new ThrowableEntity(world, player));
		}

		player.addStat(StatList.tabSlots[Item.getId(this)]);
		return itemStack;
	}

	@Override
	public boolean isFull3D(ItemStack item)
	{
		return true;
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, be thrown where the compiler
	 * sees only a RuntimeException, so the method never returns normally.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T)t;
	}
}
