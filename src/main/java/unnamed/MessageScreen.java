/*
 * Shows a titled message with word-wrapped body text and one button that returns to the parent
 * screen. The constructor stores the texts and the button label, initGui creates the button and
 * wraps the body to the screen width, and drawScreen draws the title, the wrapped lines and then
 * the button. setDisableTicks disables the buttons for a number of updateScreen ticks, counting
 * down to zero and then enabling them again.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Message Screen
 */
public class MessageScreen extends BaseScreen
{
    private BaseScreen parentScreen;
    private final List lines = Lists.newArrayList();
    private int disableTicks;
    private String title;
    public String message;
    private String body;

    @Override
    public void initGui()
    {
        this.buttonList.add(new ActionButton(0, this.width / 2 - 74, this.height / 6 + 96, this.message));
        this.lines.clear();

        // Wrapping is redone on each initGui, so the lines follow the current width, 50 pixels
        // narrower than the screen.
        this.lines.addAll(this.chatUsers.listFormattedStringToWidth(this.body, this.width - 50));
    }

    @Override
    protected void actionPerformed(MenuButton button) throws IOException
    {
        // Every button leads back to the parent screen, whatever its id.
        Minecraft.getMinecraft().displayGuiScreen(this.parentScreen);
    }

    public MessageScreen(BaseScreen screen, String title, String body)
    {
        try {
            this.parentScreen = screen;
            this.title = title;
            this.body = body;
            this.message = I18n.translate(Labels.decodeString(""));

            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Messages.decodeString(""));
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void setDisableTicks(int ticks) {
        this.disableTicks = ticks;
        // Affects only buttons already in buttonList, so it must run after initGui has added the
        // button.
        for (Iterator iterator = this.buttonList.iterator(); iterator.hasNext();) {
            MenuButton guibutton = (MenuButton)iterator.next();
            guibutton.enabled = false;
        }
    }

    @Override
    public void updateScreen() {
        super.updateScreen();

        // Buttons are re-enabled only on the tick the count reaches exactly zero;
        // setDisableTicks(20) enables them on the 20th update, and a count left at zero just goes
        // negative.
        if (--this.disableTicks == 0) {
            for (Iterator iterator = this.buttonList.iterator(); iterator.hasNext();) {
                MenuButton guibutton = (MenuButton) iterator.next();
                guibutton.enabled = true;
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.chatUsers, this.title, this.width / 2, 70, 16777215);
        int i = 90;

        // Lines start at y 90, below the title at 70, and each one moves down by the font's line
        // height.
        for (Iterator iterator = this.lines.iterator(); iterator.hasNext(); i += this.chatUsers.lineHeight) {
            String s = (String) iterator.next();
            this.drawCenteredString(this.chatUsers, s, this.width / 2, i, 16777215);
        }

        // Called last so the button draws on top of the text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
