/*
 * Shows a non-scrolling GUI list with a header row above a list of entries supplied by the caller.
 * Size and entry lookups read that list directly, so changes to it appear on the next draw.
 * Subclasses supply the header text, which is drawn bold, underlined and centred.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public abstract class ScrollableList extends GuiListExtended
{
    private static final String CLASS_ID = "CL_00000825";
    public final net.minecraft.client.Minecraft mc;
    public final List entries;

    public ScrollableList(final net.minecraft.client.Minecraft mc, final int width, final int height, final List entries) {
        // The list spans from y 32 down to height - 51 in slots 36 high; a height of 240 puts the
        // bottom at 189.
        super(mc, width, height, 32, height - 55 + 4, 36);
        try {
            this.mc = mc;
            this.entries = entries;
            this.scrollable = false;
            // The header is 1.5 font heights tall, truncated, so a 9-pixel font gives 13.
            this.setShowHeader(true, (int)(mc.fontRendererObj.FONT_HEIGHT * 1.5f));
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int getSize() {
        return this.getList().size();
    }

    @Override
    public ListEntry getEntry(final int index) {
        // Each element must be a ListEntry, or this cast throws ClassCastException.
        return (ListEntry)this.getList().get(index);
    }

    @Override
    public int getListEntryWidth() {
        return this.listWidth;
    }

    @Override
    public int getScrollBarX() {
        // The scroll bar sits 6 pixels in from the right edge.
        return this.rightX - 6;
    }

    public IGuiListEntry getListEntry(final int index) {
        return this.getEntry(index);
    }

    public List getList() {
        return this.entries;
    }

    public abstract String getHeaderText();

    @Override
    public void drawHeader(final int x, final int y, Tessellator tessellator) {
        final String header = ChatFormatting.UNDERLINE + "" + ChatFormatting.BOLD + this.getHeaderText();
        // The header's left edge is the list centre minus half the text width, and its y is no
        // lower than topY + 3.
        this.mc.fontRendererObj.drawString(header, x + this.listWidth / 2 - this.mc.fontRendererObj.getStringWidth(header) / 2, Math.min(this.topY + 3, y), 16777215);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
