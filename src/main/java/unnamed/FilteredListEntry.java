/*
 * A slot that accepts an item entry when StackFilter matches it, or when its item is exactly
 * ItemList.filterItem. Stacks of the filter item are capped at one, while other entries keep the
 * inherited limit.
 */
package unnamed;

import java.util.Date;

public class FilteredListEntry extends ItemSlot
{
	private static final String EMPTY_LABEL = "";
	
	public FilteredListEntry(final ItemContainer owner, final int left, final int top, final int width) {
		super(owner, left, top, width);
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	public static boolean isFilterMatch(final ItemEntry toCheck) {
		// Null entries and entries with no item never match, and the item is compared by identity,
		// not with equals.
		return toCheck != null && toCheck.getItem() != null && toCheck.getItem() == ItemList.filterItem;
	}
	
	@Override
	public boolean accepts(final ItemEntry leftEntry) {
		return StackFilter.matches(leftEntry) || FilteredListEntry.isFilterMatch(leftEntry);
	}
	
	@Override
	public int getStackLimit(final ItemEntry entry) {
		return FilteredListEntry.isFilterMatch(entry) ? 1 : super.getStackLimit(entry);
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
