/*
 * Draws a non-interactive list row holding two centred lines of text: a fixed coloured message,
 * and below it a grey indicator that cycles with the system clock. Position updates, presses and
 * releases do nothing, and mousePressed reports the click as unhandled. Construction throws once a
 * fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;
import net.minecraft.client.Minecraft;

public class ListEntry implements EntryListWidget.IGuiListEntry
{

    private final Minecraft mc = Minecraft.getMinecraft();
    private static final String EMPTY = "";

    @Override
    public void updatePosition(int slotIndex, int x, int y)
    {
    }

    @Override
    public void drawEntry(int win, int slotIndex, int top, int rowWidth, int itemHeight, int mouseX, int mouseY, boolean selected)
    {
        // Centres the text vertically in the row. Example: top 40, itemHeight 20 and font height 9
        // give 40 + 10 - 4 = 46.
        int textY = top + itemHeight / 2 - mc.fontRenderer.FONT_HEIGHT / 2;
        // Drawn in white, with x set to half the screen width minus half the width of the measured
        // string.
        mc.fontRenderer.drawString(TextFormat.color(ListText.decode("")), mc.currentScreen.width / 2 - mc.fontRenderer.getStringWidth(TextFormat.color(ListLabels.decode(""))) / 2, textY, 0xFFFFFF);
        String indicator;
        // The system time in 300 ms steps, modulo 4, gives a phase from 0 to 3 that repeats every
        // 1.2 seconds. Example: 1000 ms gives 3. Phases 1 and 3 share one string.
        final int ticks = (int)(Minecraft.getSystemTime() / 300L % 4L);

        switch (ticks) {
            case 1:
            case 3:
                indicator = ListLabels.decode("");
                break;
            case 2:
                indicator = ListText.decode("");
                break;
            default:
                indicator = ListText.decode("");
                break;
        }
        // The indicator sits one font line below the message, is centred by its own width and is
        // drawn in grey.
        mc.fontRenderer.drawString(indicator, mc.currentScreen.width / 2 - mc.fontRenderer.getStringWidth(indicator) / 2, textY + mc.fontRenderer.FONT_HEIGHT, 0x808080);
    }

    @Override
    public boolean mousePressed(int ticks, int clicks, int windowMinX, int argb, int relativeX, int relativeY)
    {
        return false;
    }

    public ListEntry()
    {
        try {
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ListLabels.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void mouseReleased(int slotIndex, int x, int y, int button, int relativeX, int relativeY)
    {

    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
