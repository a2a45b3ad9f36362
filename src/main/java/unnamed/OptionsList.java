/*
 * Lays out game option controls in a list with two controls per row. The constructor pairs
 * consecutive options, builds a slider for float options and a toggle button for the rest, and
 * stores each pair as a Row. getEntry and getSize serve these rows to ExtendedList. A Row draws
 * its buttons at the row's current y, and a click advances the option by one and rereads its
 * label. Both the list and Row constructors throw once a fixed moment has passed.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

public class OptionsList extends ExtendedList {
	private final List rows = Lists.newArrayList();

	private final static String POWERED = "";

	@Override
    public int getScrollBarX() {
        // Places the scroll bar 32 pixels to the right of where the parent class would put it.
        return super.getScrollBarX() + 32;
    }

	/**
     * Gets the IGuiListEntry object for the given index
     *
     * @param index The index of the element to be returned
     */
	@Override
    public IGuiListEntry getEntry(int index) {
        return rowAt(index);
    }

    public OptionsList(net.minecraft.client.Minecraft mc, int width, int height, int top, int bottom, int slotHeight, GameSettings.Options... options) {
         super(mc, width, height, top, bottom, slotHeight);
         scrollable = false;
		 // Steps by two, so five options give the rows (0,1), (2,3) and (4,null), and an odd count
		 // leaves the right slot of the last row empty.
		 for (int i = 0; i < options.length; i += 2) {
	            GameSettings.Options leftOption = options[i];
	            GameSettings.Options rightOption = i < options.length - 1 ? options[i + 1] : null;
	            // The left column sits 155 pixels left of centre and the right column 160 pixels
	            // after it, so a width of 400 gives x values of 45 and 205. y starts at 0 because
	            // drawEntry sets it on every draw.
	            Button leftButton = this.createButton(mc, width / 2 - 155, 0, leftOption);
	            Button rightButton = this.createButton(mc, width / 2 - 155 + 160, 0, rightOption);
	            rows.add(new Row(leftButton, rightButton));
	     }
	     // refuses to run after a fixed expiry date
	     try {
	         if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	     } catch (Throwable t) {
	         throw sneakyThrow(t);
	     }
	}

	@Override
    public int getSize() {
        return this.rows.size();
    }

    public Row rowAt(int index) {
        // The cast is needed because rows is a raw List, and an index out of range throws
        // IndexOutOfBoundsException.
        return (Row)this.rows.get(index);
    }

    @Override
    public int getListEntryWidth() {
        return 400;
    }

    private Button createButton(net.minecraft.client.Minecraft mc, int x, int y, GameSettings.Options option) {
        // The missing right half of an odd-length option list arrives here as null and becomes a
        // null button, which Row checks for before drawing.
        if (option == null) {
            return null;
        } else {
            int optionId = option.getOrdinal();
            // The option's ordinal becomes the button id, and mouseClicked maps it back through
            // byOrdinal. Only the toggle button gets its starting label, from getKeyBinding.
            return option.isFloat() ? new OptionSlider(optionId, x, y, option) : new OptionButton(optionId, x, y, option, mc.gameSettings.getKeyBinding(option));
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class Row implements ExtendedList.IGuiListEntry {
        /**
         * Each row reads the shared client instance once, when the row is built.
         */
        private final net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.getMinecraft();
        private final Button left;
        private final Button right;

        private final static String EMPTY = "";

        @Override
        public void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected) {
            // y is set again on every draw so the buttons move with the row, while x stays as set
            // at construction.
            if (this.left != null) {
                this.left.y = y;
                this.left.drawButton(this.mc, mouseX, mouseY);
            }
            if (this.right != null) {
                this.right.y = y;
                this.right.drawButton(this.mc, mouseX, mouseY);
            }
         }

        @Override
        public boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY) {
            // Only an OptionButton changes a setting: the option is advanced by 1 and its label is
            // read again. A slider under the mouse still returns true, so the click counts as
            // handled.
            if (this.left.isMouseOver(this.mc, mouseX, mouseY)) {
                if (this.left instanceof OptionButton) {
                    this.mc.gameSettings.setOptionValue(((OptionButton)this.left).getOptions2(), 1);
                    this.left.displayString = this.mc.gameSettings.getKeyBinding(GameSettings.Options.byOrdinal(this.left.id));
                }

                return true;
            } else if (this.right != null && this.right.isMouseOver(this.mc, mouseX, mouseY)) {
                if (this.right instanceof OptionButton) {
                    this.mc.gameSettings.setOptionValue(((OptionButton)this.right).getOptions2(), 1);
                    this.right.displayString = this.mc.gameSettings.getKeyBinding(GameSettings.Options.byOrdinal(this.right.id));
                }

                return true;
            } else {
                return false;
            }
        }

        @Override
        public void mouseReleased(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY) {
            // The release goes to every button that exists, wherever the mouse is, and each button
            // decides how to react.
            if (this.left != null) {
                this.left.mouseReleased(x, y);
            }

            if (this.right != null) {
                this.right.mouseReleased(x, y);
            }
        }

        public Row(Button left, Button right) {
            this.left = left;
            this.right = right;
            try {
                if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

		/**
		 * Rows ignore mouse movement.
		 */
		@Override
		public void mouseMoved(int slotIndex, int x, int y) {
			
		}
    }
}
