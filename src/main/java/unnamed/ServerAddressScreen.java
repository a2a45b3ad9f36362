/*
 * Screen with one text field and confirm and cancel buttons that edits a text value for the parent
 * screen. initGui builds the buttons and field and seeds the field from the saved last-server
 * setting. Typing re-evaluates whether confirm (id 0) is enabled. Confirm copies the text into the
 * shared config and calls parent.confirm(true, 0), while cancel calls parent.confirm(false, 0).
 * Closing writes the field back into the settings and saves them. The constructor fails after a
 * fixed instant.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class ServerAddressScreen extends GuiScreen {

    private static final String EMPTY_TEXT = "";

    private final GuiScreen parent;
    /**
     * Created in initGui, so updateScreen, keyTyped, mouseClicked and drawScreen depend on initGui
     * having run first.
     */
    private SlotsTextField slots;
    private final GameConfig config;

    public ServerAddressScreen(GuiScreen parent, GameConfig config) {
        try {
            this.parent = parent;
            this.config = config;
            // Stops working after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(MenuTexts.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void updateScreen() {
        this.slots.tick();
    }

    @Override
    public void initGui() {
        // Key repeat stays on while the screen is open and is turned off again in onGuiClosed.
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps a second initGui call from adding duplicate buttons.
        this.buttons.clear();

        // Confirm sits at index 0 and cancel at index 1, 24 pixels lower. With a height of 240,
        // they land at y 168 and 192.
        this.buttons.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 12 + 24 + 72, I18n.format(ScreenTexts.decode(""))));
        this.buttons.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 12 + 48 + 72, I18n.format(MenuTexts.decode(""))));

        this.slots = new SlotsTextField(2, this.fontRenderer, this.width / 2 - 100, 116, 200, 20);
        this.slots.setMaxStringLength(128);
        this.slots.setFocused(true);
        // After seeding, the next line enables confirm only if the text is non-empty and splitting
        // it leaves at least one piece.
        this.slots.setText(this.mc.gameSettings.lastServer);
        ((GuiButton) this.buttons.get(0)).enabled = this.slots.getText().length() > 0 && this.slots.getText().split(ScreenTexts.decode("")).length > 0;
    }

    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
        // The text is saved on every close, cancel included.
        this.mc.gameSettings.lastServer = this.slots.getText();
        this.mc.gameSettings.saveOptions();
    }

    @Override
    public void actionPerformed(GuiButton button) throws IOException {
        // Disabled buttons are ignored, which also stops Enter from confirming while confirm is
        // greyed out.
        if (button.enabled) {
            if (button.id == 1) {
                this.parent.confirm(false, 0);
            } else if (button.id == 0) {
                // The text goes into the shared config before the parent is told, so the parent
                // reads the new value.
                this.config.text = this.slots.getText();
                this.parent.confirm(true, 0);
            }
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
        // If the field consumed the key, enablement is recomputed. Otherwise the main Enter key
        // (28) or the keypad Enter key (156) acts as a confirm click.
        if (this.slots.textboxKeyTyped(typedChar, keyCode)) {
            ((GuiButton) this.buttons.get(0)).enabled = this.slots.getText().length() > 0 && this.slots.getText().split(ScreenTexts.decode("")).length > 0;
        } else if (keyCode == 28 || keyCode == 156) {
            this.actionPerformed((GuiButton) this.buttons.get(0));
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        // The field gets the click after the buttons, so it can gain or lose focus.
        this.slots.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        // 16777215 is 0xFFFFFF (white) and 10526880 is 0xA0A0A0 (grey).
        this.drawCenteredString(this.fontRenderer, I18n.format(MenuTexts.decode("")), this.width / 2, 20, 16777215);
        this.drawString(this.fontRenderer, I18n.format(ScreenTexts.decode("")), this.width / 2 - 100, 100, 10526880);
        this.slots.drawTextBox();
        // The parent draws the buttons last, so they appear over the background and text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
