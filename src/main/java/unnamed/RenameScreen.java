/*
 * Edits one config entry, named by key, in a text field with a save button (id 0) and a cancel
 * button (id 1). initGui builds the buttons and the field and loads the stored value. Keystrokes
 * and clicks go to the field, and each keystroke re-enables save only for non-blank text. Both
 * buttons return to the parent screen, and save first writes the trimmed text to the config.
 * initGui must run before updateScreen, keyTyped, mouseClicked or drawScreen, because the field is
 * null until then.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class RenameScreen extends GuiScreen
{
    /**
     * The screen to show again after either button is used.
     */
    private GuiScreen parent;
    /**
     * Config entry key that is read in initGui and written on save.
     */
    private final String key;
    private GuiTextField EMPTY;
    private static final String slots = "";
    @Override
    public void updateScreen()
    {
        EMPTY.tick();
    }
    @Override
    public void keyTyped(char eventChar, int eventKey) throws IOException
    {
        // The key goes to the field first, so the enabled check sees the new text. Text of only
        // spaces trims to length 0 and disables save.
        this.EMPTY.keyTyped(eventChar, eventKey);
        ((GuiButton)this.buttonList.get(0)).enabled = this.EMPTY.getText().trim().length() > 0;

        // LWJGL codes 28 and 156 are Return and keypad Enter. They press save, which
        // actionPerformed ignores while it is disabled.
        if (eventKey == 28 || eventKey == 156)
        {
            this.actionPerformed((GuiButton)this.buttonList.get(0));
        }
    }
    public RenameScreen(GuiScreen parent, String key)
    {
        this.parent = parent;
        this.key = key;
        // stops working after a fixed expiry date
        Date date = new Date(1527541200372L);
        if(new Date().after(date))
        {
            throw sneakyThrow(new Throwable(TextDecoder.decodeString("")));
        }
    }
    @Override
    public void initGui()
    {
        // Turned back off in onGuiClosed.
        Keyboard.enableRepeatEvents(true);
        // initGui runs again on resize, so clearing stops the buttons from being added twice.
        this.buttonList.clear();
        // Save sits at height / 4 + 108, for example at y = 168 when the height is 240. Cancel
        // sits 24 pixels lower, at y = 192.
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, I18n.format(TextCipher.decodeString(""))));
        this.buttonList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + 12, I18n.format(TextDecoder.decodeString(""))));
        // The field is rebuilt from the stored value on each initGui, so a resize replaces text
        // that has been typed but not saved.
        String s = this.mc.getConfig().getEntry(this.key).getValue();
        this.EMPTY = new GuiTextField(2, this.fontRenderer, this.width / 2 - 100, 60, 200, 20);
        this.EMPTY.setFocused(true);
        this.EMPTY.setText(s);
    }

    @Override
    public void mouseClicked(int par1, int par2, int par3) throws IOException
    {
        super.mouseClicked(par1, par2, par3);
        this.EMPTY.mouseClicked(par1, par2, par3);
    }


    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks)
    {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, I18n.format(TextCipher.decodeString("")), this.width / 2, 20, 16777215);
        this.drawString(this.fontRenderer, I18n.format(TextDecoder.decodeString("")), this.width / 2 - 100, 47, 10526880);
        this.EMPTY.drawTextBox();
        // super draws the buttons after the field and labels.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    @Override
    public void onGuiClosed()
    {
        Keyboard.enableRepeatEvents(false);
    }
    @Override
    public void actionPerformed(GuiButton button) throws IOException
    {
        // A disabled save button, for example one pressed through Enter with blank text, does
        // nothing.
        if(button.enabled)
        {
            if(button.id == 1)
            {
                this.mc.displayGuiScreen(this.parent);
                return;
            }
            else if(button.id == 0)
                {
                    // Trimmed text is stored, so "  name " is saved as "name".
                    this.mc.getConfig().setEntry(this.key, this.EMPTY.getText().trim());
                    this.mc.displayGuiScreen(this.parent);
                }
        }
    }

    // throws a checked Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
