/*
 * Shows a scrolling list of string entries taken from EntryManager and draws each one centred in
 * white. A click on a row is passed back to EntryManager, then the owning ListScreen is asked to
 * refresh. reloadSelection captures the entry list and the selected index together. The
 * constructor calls it before scrolling so that the selected row can be brought toward the middle
 * of the view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;

public class EntryListWidget extends SlotList
{
	private long lastUpdate;
	public final ListScreen listWidget;
	private int selectedIndex2;
	private ArrayList entries;
	
	@Override
	public int getScrollBarX() {
		return this.listWidth - 6;
	}
	
	public EntryListWidget(final ListScreen screen, final int width, final int height, final int top, final int bottom, final int slotHeight) {
		super(screen.getClient(), width, height, top, bottom, slotHeight);
		this.lastUpdate = 0L;
		this.listWidget = screen;
		this.reloadSelection();
		this.scrollAmount = 0.0F;
		// For example, with slotHeight 18, the selection at index 10 and a 100-pixel area, the row
		// offset is 180 and half the height is 50, so the list scrolls by 130; rows in the top
		// half cause no scroll.
		final int selectedOffset = this.selectedIndex2 * slotHeight;
		final int halfHeight = (bottom - top) / 2;
		if (selectedOffset > halfHeight) {
			this.scrollBy(selectedOffset - halfHeight);
		}
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable(ScreenText.xorDecode("")));
		}
	}
	
	@Override
	public int getSize() {
		return this.entries.size();
	}
	
	@Override
	public boolean isSelected(final int index) {
		return index == this.selectedIndex2;
	}
	
	@Override
	public void drawSlot(final int index, final int x, final int y, final int height, final int mouseX, final int mouseY) {
		String entry = (String) this.entries.get(index);
		if (entry.equals(EntryManager.defaultEntry)) {
			entry = Translator.resolve(ScreenText.xorDecode(""));
		}
		else if (entry.equals(EntryManager.fallbackEntry)) {
			entry = Translator.resolve(ScreenLabels.xorDecode(""));
		}
		this.listWidget.drawCenteredString(entry, this.listWidth / 2, y + 1, 16777215);
	}
	
	@Override
	public int getContentHeight() {
		// Uses a fixed 18 pixels per row whatever slotHeight was passed, so 5 entries give 90.
		return this.getSize() * 18;
	}
	
	@Override
	public void elementClicked(final int index, final boolean doubleClick, final int mouseX, final int mouseY) {
		// Comparing lastUpdate with the inherited authenticated value lets a click on the already
		// selected row still apply the selection again once that value has changed.
		if (index != this.selectedIndex2 || this.authenticated != this.lastUpdate) {
			this.selectedIndex2 = index;
			this.lastUpdate = this.authenticated;
			EntryManager.select((String) this.entries.get(index));
			EntryManager.apply();
			this.listWidget.refresh();
		}
	}
	
	public int getSelectedIndex() {
		return this.selectedIndex2;
	}
	
	public void reloadSelection() {
		this.entries = EntryManager.getEntries();
		this.selectedIndex2 = 0;
		// The index stays at 0 when no entry equals EntryManager.selected, and also when the list
		// is empty.
		for (int index = 0, count = this.entries.size(); index < count; ++index) {
			if (this.entries.get(index).equals(EntryManager.selected)) {
				this.selectedIndex2 = index;
				break;
			}
		}
	}
	
	@Override
	public int getListEntryWidth() {
		return this.listWidth - 20;
	}
	
	@Override
	public void drawBackground() {
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
