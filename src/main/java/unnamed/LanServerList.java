/*
 * Presents saved servers, then one fixed LanScanEntry, then LAN servers, as a single indexed list.
 * updateServers and setLanServers rebuild the two lists from fresh data, and getSize and getEntry
 * map each row index onto them. Selection is a single row index, with -1 meaning none. Rebuilding
 * leaves it unchanged, so it may then point at a different row.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class LanServerList extends GuiEntryList {
	private final MultiplayerScreen screen;
	private int selected;
	private final GuiEntryList.IGuiListEntry addEntry;
	private final List servers = Lists.newArrayList();
	private final List lanServers = Lists.newArrayList();

	@Override
	public int getSize() {
		// The 1 counts addEntry, which always sits between the two lists.
		return this.servers.size() + 1 + this.lanServers.size();
	}

	@Override
	public boolean isSelected(int index) {
		// The initial -1 matches no row.
		if (index == this.selected) {
			return true;
		}
		return false;
	}

	public LanServerList(final MultiplayerScreen parent, final net.minecraft.client.Minecraft mc, final int width,
			final int height, final int top, final int bottom, final int slotHeight) {
		super(mc, width, height, top, bottom, slotHeight);
		try {
			this.addEntry = new LanScanEntry();
			this.selected = -1;
			this.screen = parent;
			// Refuses to work once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public void setSelected(final int index) {
		this.selected = index;
	}

	@Override
	public GuiEntryList.IGuiListEntry getEntry(int index) {
		// With 2 saved and 3 LAN servers, rows 0-1 are saved, row 2 is addEntry and rows 3-5 are
		// LAN. Row 4 gives j = 2, then LAN index 1.
		if (index < this.servers.size()) {
			return (GuiEntryList.IGuiListEntry) this.servers.get(index);
		}
		final int j = index -= this.servers.size();
		if (j == 0) {
			return this.addEntry;
		}
		final int i = index - 1;
		return (GuiEntryList.IGuiListEntry) this.lanServers.get(i);
	}

	public void updateServers(final SavedServerList serverList) {
		this.servers.clear();
		for (int i = 0; i < serverList.countServers(); ++i) {
			this.servers.add(new SavedServerEntry(this.screen, serverList.getServerData(i)));
		}
	}

	@Override
	public int getListEntryWidth() {
		// Rows are 85 pixels wider than the base width, and getScrollBarX moves the bar 30 pixels
		// right.
		return super.getListEntryWidth() + 85;
	}

	public int getSelected() {
		return this.selected;
	}

	public void setLanServers(final List lanServerList) {
		this.lanServers.clear();
		// Each element is cast, so an element that is not a LanServer throws ClassCastException.
		for (final Object entry : lanServerList) {
			final LanServerFinder.LanServer server = (LanServerFinder.LanServer) entry;
			this.lanServers.add(new LanServerListEntry(this.screen, server));
		}
	}

	@Override
	public int getScrollBarX() {
		return super.getScrollBarX() + 30;
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
