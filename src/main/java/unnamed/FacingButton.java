/*
 * Models one entry of a facing selector as a widget that keeps its owning selector and a facing
 * index. getDisplayText looks the index up in FacingStrings.FACING, and matches decides whether an
 * NBT tag's item corresponds to this entry. The constructor throws once the current time passes a
 * fixed timestamp.
 */
package unnamed;

import java.util.Date;

/**
 * A button of the facing selector for one facing index.
 */
public class FacingButton extends Widget {
	public final int index;
	public final FacingSelector outer;
	
	public FacingButton(FacingSelector outer, Screen parent, int ID, int x, int y, int index) {
		super(parent, ID, x, y);
		this.outer = outer;
		this.index = index;
		try {
			// refuses to work after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			// rethrow lets the caught Throwable, checked or not, leave the constructor without a
			// throws clause.
			throw rethrow(thrown);
		}
	}
	
	private static final String EMPTY_STRING = "";
	
	@Override
	public int getButtonType() {
		return 1;
	}

	@Override
	public String getDisplayText() {
		// The index must lie within FACING, or this throws ArrayIndexOutOfBoundsException.
		return FacingStrings.FACING[this.index];
	}
	
	@Override
	public boolean matches(NbtTag nbt) {
		// A null tag never matches.
		if(nbt == null) return false;
		
		if(nbt.getItem() instanceof FacingStrings) 
			return ((FacingStrings) nbt.getItem()).EMPTY_STRING == this.index;
		
		// The player block and chest items match only the entry with index 0.
		if(nbt.getItem() == Item.getItemFromBlock(Blocks.PLAYER) ||
				nbt.getItem() == Items.CHEST) return this.index == 0;
			
		return false;
	}

	// throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
