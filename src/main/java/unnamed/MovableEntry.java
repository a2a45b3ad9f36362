/*
 * Models an abstract GUI list entry that the user can move between an owner's top and bottom
 * lists, or move up and down within its current list. Clicks on the 32-pixel icon area change the
 * owner's lists and then call owner.refresh(). Drawing puts hover-dependent overlay regions on the
 * same icon area, followed by a trimmed title and up to two lines of description. Subclasses
 * supply the title, the description and a prepareRender step that runs before each draw.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public abstract class MovableEntry implements GuiListExtended.IGuiListEntry {
	public final EntryOwner owner;
	public final net.minecraft.client.Minecraft minecraft;
	private static final String EMPTY = "";
	private static final GuiConfig config = new GuiConfig(Unscramble.unscramble(""));

	public MovableEntry(EntryOwner EntryOwner) {
		try {
			this.owner = EntryOwner;
			this.minecraft = net.minecraft.client.Minecraft.getMinecraft();
			// refuses to work after the built-in expiry date
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			if (now.after(expiry)) {
				throw new Throwable(StringDecoder.decode(EMPTY));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public abstract String getTitle();

	public abstract String getDescription();

	public abstract void prepareRender();

	public boolean canMoveUp() {
		List list = this.owner.getListFor(this);
		int index = list.indexOf(this);
		// A result of -1 (the entry is absent) or 0 fails the index > 0 check, so there is no
		// preceding element to inspect.
		return index > 0 && ((MovableEntry) list.get(index - 1)).isMovable();
	}

	public boolean canMoveDown() {
		List list = this.owner.getListFor(this);
		int index = list.indexOf(this);
		// The index >= 0 check matters here, because -1 would otherwise pass the size check and
		// read element 0.
		return index >= 0 && index < list.size() - 1 && ((MovableEntry) list.get(index + 1)).isMovable();
	}

	public boolean isInBottom() {
		return this.owner.isInBottom(this);
	}

	public boolean isMovable() {
		return true;
	}

	public boolean isTop() {
		return !this.owner.isInBottom(this);
	}

	@Override
	public boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX,
			int relativeY) {
		// The icon is split into zones. For a top entry, any click within 32 pixels moves the
		// entry to the head of the bottom list. For a bottom entry, x < 16 moves it to the head of
		// the top list, while x > 16 moves it up when y < 16 and down when y > 16. A click exactly
		// at x = 16 or y = 16 only acts for a top entry.
		if (this.isMovable() && relativeX <= 32) {
			if (this.isTop()) {
				this.owner.getListFor(this).remove(this);
				this.owner.getBottomList().add(0, this);
				this.owner.refresh();
				return true;
			} else if (relativeX < 16 && this.isInBottom()) {
				this.owner.getListFor(this).remove(this);
				this.owner.getTopList().add(0, this);
				this.owner.refresh();
				return true;
			} else if (relativeX > 16 && relativeY < 16 && this.canMoveUp()) {
				List list = this.owner.getListFor(this);
				int index = list.indexOf(this);
				// The index is read before the removal, so inserting at index - 1 swaps the entry
				// with its predecessor; for example, moving index 3 places the entry at 2.
				list.remove(this);
				list.add(index - 1, this);
				this.owner.refresh();
				return true;
			} else if (relativeX > 16 && relativeY > 16 && this.canMoveDown()) {
				List list = this.owner.getListFor(this);
				int index = list.indexOf(this);
				// After the removal, the later elements shift left, so inserting at index + 1
				// places the entry after its old successor.
				list.remove(this);
				list.add(index + 1, this);
				this.owner.refresh();
				return true;
			}
		}
		return false;
	}

	@Override
	public void mouseReleased(int slotIndex, int x, int y) {
	}

	@Override
	public void mouseUp(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
	}

	@Override
	public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY,
			boolean isSelected) {
		this.prepareRender();
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
		Gui.drawScaledRect(x, y, 0.0F, 0.0F, 32, 32, 32.0F, 32.0F);
		// The overlay shows only when the entry is movable and either advanced tooltips are on or
		// the entry is selected.
		if ((this.minecraft.gameSettings.advancedItemTooltips || isSelected) && this.isMovable()) {
			this.minecraft.getTextureManager().bindTexture(MovableEntry.config);
			Gui.drawRect(x, y, x + 32, y + 32, -1601138544);
			GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
			int relativeX = mouseX - x;
			int relativeY = mouseY - y;
			if (this.isTop()) {
				if (relativeX < 32) {
					// In the 256x256 sheet, v = 32 is the hovered variant and v = 0 is the normal
					// one; columns u = 0, 32, 96 and 64 correspond to the to-bottom, to-top, up
					// and down zones of mouseClicked.
					Gui.drawScaledRect(x, y, 0.0F, 32.0F, 32, 32, 256.0F, 256.0F);
				} else {
					Gui.drawScaledRect(x, y, 0.0F, 0.0F, 32, 32, 256.0F, 256.0F);
				}
			} else {
				if (this.isInBottom()) {
					if (relativeX < 16) {
						Gui.drawScaledRect(x, y, 32.0F, 32.0F, 32, 32, 256.0F, 256.0F);
					} else {
						Gui.drawScaledRect(x, y, 32.0F, 0.0F, 32, 32, 256.0F, 256.0F);
					}
				}
				if (this.canMoveUp()) {
					// These hover tests mirror the click zones used in mouseClicked.
					if (relativeX < 32 && relativeX > 16 && relativeY < 16) {
						Gui.drawScaledRect(x, y, 96.0F, 32.0F, 32, 32, 256.0F, 256.0F);
					} else {
						Gui.drawScaledRect(x, y, 96.0F, 0.0F, 32, 32, 256.0F, 256.0F);
					}
				}
				if (this.canMoveDown()) {
					if (relativeX < 32 && relativeX > 16 && relativeY > 16) {
						Gui.drawScaledRect(x, y, 64.0F, 32.0F, 32, 32, 256.0F, 256.0F);
					} else {
						Gui.drawScaledRect(x, y, 64.0F, 0.0F, 32, 32, 256.0F, 256.0F);
					}
				}
			}
		}

		String title = this.getTitle();
		int titleWidth = this.minecraft.fontRenderer.getStringWidth(title);
		// A title wider than 157 pixels is trimmed to 157 minus the suffix width and then given
		// the suffix, so that its total width stays within 157.
		if (titleWidth > 157) {
			title = this.minecraft.fontRenderer.trimStringToWidth(title,
					157 - this.minecraft.fontRenderer.getStringWidth(StringDecoder.decode("")))
					+ Unscramble.unscramble("");
		}
		this.minecraft.fontRenderer.drawString(title, x + 32 + 2, y + 1, 16777215);
		List lines = this.minecraft.fontRenderer.listFormattedStringToWidth(this.getDescription(), 157);

		// Only the first two wrapped lines are drawn, 10 pixels apart, starting 12 pixels below
		// the top of the entry.
		for (int i = 0; i < 2 && i < lines.size(); ++i) {
			this.minecraft.fontRenderer.drawString((String) lines.get(i), x + 32 + 2, y + 12 + 10 * i, 8421504);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
