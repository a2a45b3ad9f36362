/*
 * Builds a scrollable list of the game's key bindings for a controls screen, with a header row
 * wherever the category changes. The constructor sorts a copy of the client's bindings and fills a
 * fixed array with CategoryEntry and KeyEntry rows. It also records the widest translated label.
 * Rows reach the owner screen, the client and that width through static accessors. KeyEntry reads
 * and writes the owner screen's selectedKey and the client's game settings, and each draw
 * recomputes button positions, reset state and conflict colouring. Every constructor throws once
 * the clock passes a fixed instant.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.XorStrings;
import org.apache.commons.lang3.ArrayUtils;

public class KeyBindingList extends EntryList {
	private final Minecraft parentScreen;
	private int maxLabelWidth = 0;
	/**
	 * One slot per binding plus one per category returned by KeyBinding.getCategories(); getSize
	 * reports this full length.
	 */
	private final EntryList.IGuiListEntry[] entries;
	private static final String __OBFID = "";
	private final ControlsScreen owner;

	public KeyBindingList(ControlsScreen screen, Minecraft mc) {
		super(mc, screen.width, screen.height, 63,
				screen.height - 32, 20);
		try {
			this.owner = screen;
			this.parentScreen = mc;
			// Sorting a clone leaves the order of the client's own keyBindings array unchanged.
			KeyBinding[] bindings = (KeyBinding[]) ArrayUtils
					.clone(mc.gameSettings.keyBindings);
			this.entries = new EntryList.IGuiListEntry[bindings.length +
					KeyBinding.getCategories().size()];
			Arrays.sort(bindings);
			int entryIndex = 0;
			String lastCategory = null;
			KeyBinding[] sortedBindings = bindings;
			int count = bindings.length;

			for (int i = 0; i < count; ++i) {
				KeyBinding binding = sortedBindings[i];
				String category = binding.getCategory();
				// A header is added whenever a binding's category differs from the one before it,
				// so each category gets a single header only if the sort keeps its bindings
				// together; starting from null makes the first binding always open one.
				if (!category.equals(lastCategory)) {
					lastCategory = category;
					this.entries[entryIndex++] = new KeyBindingList.CategoryEntry(category);
				}

				// The widest translated description is kept so KeyEntry can start every label from
				// the same left edge.
				int labelWidth = mc.fontRenderer
						.getStringWidth(I18n.translate(binding.getKeyDescription()));
				if (labelWidth > this.maxLabelWidth) {
					this.maxLabelWidth = labelWidth;
				}

				this.entries[entryIndex++] = new KeyBindingList.KeyEntry(binding, null);
			}

			// refuses to run after the build's expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			// rethrow is declared to return RuntimeException only so it can follow throw, which
			// lets the compiler accept the final fields assigned inside the try.
			throw rethrow(thrown);
		}
	}

	@Override
	public int getListEntryWidth() {
		// Rows are drawn 32 pixels wider than the base list width.
		return super.getListEntryWidth() + 32;
	}

	@Override
	public int getSize() {
		return this.entries.length;
	}

	@Override
	public EntryList.IGuiListEntry getEntry(int index) {
		return this.entries[index];
	}

	/**
	 * Static accessors let the inner entry classes read the list's private fields through an
	 * explicit list reference.
	 */
	public static ControlsScreen getOwner(KeyBindingList list) {
		return list.owner;
	}

	public static Minecraft getParentScreen(KeyBindingList list) {
		return list.parentScreen;
	}

	public static int getMaxLabelWidth(KeyBindingList list) {
		return list.maxLabelWidth;
	}

	@Override
	public int getScrollBarX() {
		// The scroll bar moves 15 pixels right to clear the widened rows.
		return super.getScrollBarX() + 15;
	}

	// throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Header row that ignores clicks and only draws its translated title, measured once in the
	 * constructor so drawing needs no re-measuring.
	 */
	public class CategoryEntry implements EntryList.IGuiListEntry {
		private static final String __OBFID = "";
		private final int titleWidth;
		private final String title;

		public CategoryEntry(String category) {
			try {
				this.title = I18n.translate(category);
				this.titleWidth = KeyBindingList
						.getParentScreen(KeyBindingList.this).fontRenderer
						.getStringWidth(this.title);
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public void setSelected(int slotIndex, int x, int y) {
		}

		@Override
		public boolean mousePressed(int slotIndex, int mouseX, int mouseY,
				int mouseEvent, int relativeX, int relativeY) {
			return false;
		}

		@Override
		public void mouseReleased(int slotIndex, int x, int y,
				int mouseEvent, int relativeX, int relativeY) {
		}

		@Override
		public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight,
				int mouseX, int mouseY, boolean isSelected) {
			// The title is centred on the whole current screen rather than on the row's x, and
			// sits at the bottom of the slot: with slotHeight 20 and a FONT_HEIGHT of 9, its top
			// is at y + 10.
			KeyBindingList.getParentScreen(KeyBindingList.this).fontRenderer
					.drawString(
							this.title,
							KeyBindingList
									.getParentScreen(KeyBindingList.this).currentScreen
									.width
									/ 2
									- this.titleWidth / 2,
							y + slotHeight -
									KeyBindingList
											.getParentScreen(
													KeyBindingList.this).fontRenderer.FONT_HEIGHT -
									1, 16777215);
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Row for one binding with a button showing its key and a reset button; presses and drawing
	 * both act on the live KeyBinding object.
	 */
	public class KeyEntry implements EntryList.IGuiListEntry {
		private final String displayName;
		private final KeyBinding binding;
		private final Button resetButton;
		private final Button keyButton;
		private static final String __OBFID = "";
		public final KeyBindingList owner;

		private KeyEntry(KeyBinding keyBinding) {
			try {
				this.owner = KeyBindingList.this;
				this.binding = keyBinding;
				this.displayName = I18n.translate(keyBinding.getKeyDescription());
				this.keyButton = new Button(0, 0, 0, 75, 18,
						I18n.translate(keyBinding.getKeyDescription()));
				this.resetButton = new Button(0, 0, 0, 50, 18,
						I18n.translate(XorStrings.decode("")));
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(StringDecoder.decode(""));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		/**
		 * The extra argument is ignored; this overload runs the private constructor, then repeats
		 * the expiry check.
		 */
		public KeyEntry(KeyBinding keyBinding, Object unused) {
			this(keyBinding);
			try {
				Date expiry = new Date(1527541200372L);
				if (new Date().after(expiry)) {
					throw new Throwable(XorStrings.decode(""));
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		@Override
		public void mouseReleased(int slotIndex, int x, int y,
				int mouseEvent, int relativeX, int relativeY) {
			this.keyButton.mouseReleased(x, y);
			this.resetButton.mouseReleased(x, y);
		}

		@Override
		public boolean mousePressed(int slotIndex, int mouseX, int mouseY,
				int mouseEvent, int relativeX, int relativeY) {
			// The key button is tested first, so the reset button only sees a press the key button
			// did not take; storing the binding as the owner screen's selectedKey is what makes
			// drawEntry highlight it.
			if (this.keyButton.mousePressed(KeyBindingList.getParentScreen(this.owner), mouseX, mouseY)) {
				KeyBindingList.getOwner(this.owner).selectedKey = this.binding;
				return true;
			} else if (this.resetButton.mousePressed(KeyBindingList.getParentScreen(this.owner), mouseX, mouseY)) {
				// Resetting writes the default code through the game settings, then calls
				// KeyBinding.resetKeyBindingArrayAndHash after the code has changed.
				KeyBindingList.getParentScreen(this.owner).gameSettings
						.setKeyBinding(this.binding, this.binding.getKeyCodeDefault());
				KeyBinding.resetKeyBindingArrayAndHash();
				return true;
			} else {
				return false;
			}
		}

		@Override
		public void setSelected(int slotIndex, int x, int y) {
		}

		@Override
		public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight,
				int mouseX, int mouseY, boolean isSelected) {
			boolean selected = KeyBindingList.getOwner(this.owner).selectedKey == this.binding;
			// Every label starts at x + 90 - maxLabelWidth, so the widest one ends at x + 90; with
			// a maximum of 80, each label starts at x + 10, before the key button at x + 105.
			KeyBindingList.getParentScreen(this.owner).fontRenderer
					.drawString(this.displayName,
							x + 90 - KeyBindingList.getMaxLabelWidth(this.owner),
							y + slotHeight / 2 -
									KeyBindingList.getParentScreen(this.owner).fontRenderer.FONT_HEIGHT / 2,
							16777215);
			this.resetButton.xPosition = x + 190;
			this.resetButton.yPosition = y;
			// Reset is enabled only when the current key differs from the default.
			this.resetButton.enabled = this.binding.getKeyCode() != this.binding.getKeyCodeDefault();
			this.resetButton.drawButton(KeyBindingList.getParentScreen(this.owner),
					mouseX, mouseY);
			this.keyButton.xPosition = x + 105;
			this.keyButton.yPosition = y;
			// The button text is rebuilt from the current key code on every draw, replacing the
			// description set in the constructor.
			this.keyButton.displayString = KeyNames.getKeyName(this.binding.getKeyCode());
			boolean conflict = false;

			// another binding on the same key marks this one as conflicting
			if (this.binding.getKeyCode() != 0) {
				KeyBinding[] allBindings;
				int count = (allBindings = KeyBindingList.getParentScreen(this.owner).gameSettings.keyBindings).length;

				for (int i = 0; i < count; ++i) {
					KeyBinding other = allBindings[i];
					if (other != this.binding &&
							other.getKeyCode() == this.binding.getKeyCode()) {
						conflict = true;
						break;
					}
				}
			}

			// Selection wins over conflict: a selected row gets the yellow wrapped text, and red
			// applies only when the row is not selected.
			if (selected) {
				this.keyButton.displayString = EnumChatFormatting.WHITE + StringDecoder.decode("") +
						EnumChatFormatting.YELLOW + this.keyButton.displayString +
						EnumChatFormatting.WHITE + XorStrings.decode("");
			} else if (conflict) {
				this.keyButton.displayString = EnumChatFormatting.RED +
						this.keyButton.displayString;
			}

			this.keyButton.drawButton(KeyBindingList
					.getParentScreen(this.owner), mouseX, mouseY);
		}

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
