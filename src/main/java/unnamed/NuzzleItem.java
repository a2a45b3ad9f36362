/*
 * Defines items that stack to one, each stored by label in a static map shared by all instances so
 * byName can find it. Using one on an unpowered TARGET block activates that block on the server,
 * plays event 1005 and takes one from the stack. The tooltip shows a translated name built from
 * the label.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class NuzzleItem extends Item {
	
	private static final String EMPTY_TEXT = "";
	
	/**
	 * Keys are the decoded prefix followed by the label, so a later item with the same label
	 * replaces the earlier entry.
	 */
	private static final Map registry = Maps.newHashMap();
	public final String label;
	
	public NuzzleItem(String label) {
		try {
			this.label = label;
			this.maxStackSize = 1;
			this.setCreativeTab(CreativeTabs.MISC);
			registry.put(new StringBuilder().insert(0, ItemStrings.decodeString("")).append(label).toString(), this);
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable(NuzzleStrings.decodeString(""));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override public EnumRarity getRarity(final ItemStack stack) {
		return EnumRarity.COMMON;
	}
		
	@Override public boolean onItemUse(final ItemStack stack, final EntityPlayer playerIn, final World worldIn, final BlockPos pos, final EnumFacing side, final float hitX, final float hitY, final float hitZ) {
		IBlockState state;
		// Applies only to a TARGET block whose POWERED value is false; any other block returns
		// false.
		if ((state = worldIn.getBlockState(pos)).getBlock() == Blocks.TARGET && !(Boolean)state.getValue(BlockStates.POWERED)) {
			// The client reports success without changing anything, so activation and the count
			// decrease happen only on the server.
			if (worldIn.isRemote)
				return true;
			
			((BlockStates) Blocks.TARGET).onBlockActivated(worldIn, pos, state, stack);
			worldIn.playEvent((EntityPlayer)null, 1005, pos, getIdFromItem(this));
			stack.count--;
			return true;
			
		} else {
			return false;
		}
	}
	
	public String getDisplayName() {
		return Translator.translate(new StringBuilder().insert(0, ItemStrings.decodeString("")).append(label).append(NuzzleStrings.decodeString("")).toString());
	}
	
	@Override public void addInformation(final ItemStack stack, final EntityPlayer playerIn, final List tooltip, final boolean advanced) {
		tooltip.add(getDisplayName());
	}
	
	public static NuzzleItem byName(String name) {
		// The name must be in the same prefixed form the constructor stores; an unknown name
		// returns null.
		return (NuzzleItem)registry.get(name);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
