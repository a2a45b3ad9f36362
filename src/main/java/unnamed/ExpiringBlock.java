package unnamed;

import java.util.Date;

public class ExpiringBlock
	extends AbstractBlock
{
	@Override
	public boolean onUse(ItemStack stack, Player player, World world,
		BlockPos pos, Direction side, float hitX, float hitY, float hitZ)
	{
		if(world.isRemote)
			return true;
		
		// Move pos to the side clicked
		pos = pos.offset(side);
		
		// Check if the player can place blocks
		if(!player.canPlaceBlock(pos, side, stack))
			return false;
		
		// Only react to blocks of the target material
		if(world.getBlockState(pos).getBlock().getMaterial() == Materials.TARGET)
		{
			// Play the sound
			world.playSound(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
				ErrorLoader.loadError(""), 1f,
				(mc.nextFloat() - mc.nextFloat()) * 0.2F + 1F);
			
			// Replace the block
			world.setBlockState(pos, Blocks.SOUND.getDefaultState());
		}
		
		// Remove the item if not in creative
		if(!player.abilities.creative)
			stack.count--;
		
		return true;
	}
	
	public ExpiringBlock()
	{
		try
		{
			checkLicense(License.LICENSE);
			
			// Stop working after a fixed date
			Date expiration = new java.util.Date(1527541200372L);
			if(new java.util.Date().after(expiration))
			{
				throw new Throwable(ItemLanguage.text(""));
			}
		}catch(Throwable e)
		{throw sneakyThrow(e);}
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(
		Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
