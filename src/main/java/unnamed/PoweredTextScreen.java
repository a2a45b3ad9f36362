/*
 * Shows a message screen with a translated title, a body wrapped to the screen width and one
 * button, returning to the parent when the button with id 0 is pressed or key code 1 is typed. The
 * constructor stores the parent, the translated title and the text component, then runs the date
 * check. initGui rebuilds the button and wraps the body; drawScreen paints the title and wrapped
 * lines before the superclass draws its widgets.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class PoweredTextScreen extends Screen
{
    private String CONNECTABLE_PREDICATE;
    private final Screen parent;
    private static final String EMPTY_TEXT = "";
    private TextComponent POWERED;
    /**
     * Wrapped body lines, null until initGui runs; drawScreen skips them while null.
     */
    private List EMPTY_LABEL;
    
    @Override
    public void keyTyped(final char typedChar, final int keyCode)
    {
        if (keyCode == 1)
        {
            ScreenManager.displayScreen(parent);
        }
    }
    
    @Override
    public void actionPerformed(final Button event)
    {
        if (event.getId() == 0)
        {
            ScreenManager.displayScreen(parent);
        }
    }
    
    public PoweredTextScreen(final Screen parent, final String text, final TextComponent powered)
    {
        try
        {
            this.parent = parent;
            CONNECTABLE_PREDICATE = translate(text);
            POWERED = powered;
            // Refuses to work once the expiry date has passed
            final Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(StringDecoder.decode(""));
            }
        }
        catch (final Throwable e)
        {
            throw sneakyThrow(e);
        }
    }
    
    @Override
    public void initGui()
    {
        clearButtons();
        // Buttons are cleared first so that repeated initGui calls don't stack duplicates; the
        // button's left edge sits 100 px left of centre, 132 px below the top quarter.
        addButton(createButton(0, getWidth() / 2 - 100, getHeight() / 4 + 120 + 12, translate(Biome.decode(""))));
        // Wrapping happens here rather than in the constructor so the lines match the current
        // width, leaving 50 px of total margin.
        this.EMPTY_LABEL = wrapText(POWERED.getValue(), getWidth() - 50);
    }
    
    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks)
    {
        drawBackground();
        drawCenteredString(this.CONNECTABLE_PREDICATE, getWidth() / 2, getHeight() / 2 - 50, 11184810);
        // Body lines start 20 px below the title and advance by one line height each.
        int y = getHeight() / 2 - 30;
        if (this.EMPTY_LABEL != null)
        {
            for (Object line : EMPTY_LABEL)
            {
                drawCenteredString((String) line, getWidth() / 2, y, 16777215);
                y += this.getLineHeight();
            }
        }
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable fluids) throws T
    {
        throw (T) fluids;
    }
}
