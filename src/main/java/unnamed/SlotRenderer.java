/*
 * Describes a slot with one fixed-size element: size 1 for any index, offset 41 and maximum index
 * 1. The constructor sets a label and throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class SlotRenderer extends AbstractSlot {
	private static final String EMPTY_LABEL = "";
	public SlotRenderer(int p, SlotType s, int resx) {
		super(p, s, resx, SlotGroup.DEFAULT);
		this.setLabel(NibbleArray.decodeString(""));
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw rethrow(new Throwable(SlotText.decode("")));
		}
	}
	
	@Override
	public int getSize(int index) {
		return 1;
	}
	
	@Override
	public int getOffset(int index) {
		// The offset is built on getSize, so a subclass changing the size shifts it too; with size
		// 1 it is 1 + 40 = 41.
		return getSize(index) + 40;
	}
	
	@Override
	public int getMaxIndex() {
		return 1;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
