/*
 * Edits a ResourceSettings object through two text fields and a mode button, then reports the
 * outcome to the parent Screen. initGui builds the widgets from the settings, and keyTyped and
 * mouseClicked feed input to both fields. actionPerformed either cycles the mode, cancels, or
 * copies both field texts back and signals success through parent.onStateChanged. Button 0 stays
 * disabled until both fields hold usable text, and keyboard repeat is switched on in initGui and
 * off in onGuiClosed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

import org.lwjgl.input.Keyboard;

public class ResourceSettingsScreen extends Screen
{
    private TextField FACING;
    private final ResourceSettings settings;
    private static final String EMPTY_STRING = "";
    private final Screen parent;
    private Button slots;
    private TextField EMPTY;
    
    @Override
    public void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
        this.drawDefaultBackground();
        // All x positions are offsets from broadcaster / 2, so the 200-wide fields and buttons at
        // broadcaster / 2 - 100 sit centered on that value. The labels at y 53 and 94 sit just
        // above the fields at y 66 and 106.
        this.drawCenteredString(this.chatUsers, Translator.translate(StringUtil.decrypt("")), this.broadcaster / 2, 17, 16777215);
        this.drawString(this.chatUsers, Translator.translate(StringDecoder2.decrypt("")), this.broadcaster / 2 - 100, 53, 10526880);
        this.drawString(this.chatUsers, Translator.translate(StringUtil.decrypt("")), this.broadcaster / 2 - 100, 94, 10526880);
        this.EMPTY.draw();
        this.FACING.draw();
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
    
    @Override
    public void initGui() {
        Keyboard.enableRepeatEvents(true);
        // Clearing first means a repeated initGui rebuilds the buttons instead of duplicating
        // them, and the fields are recreated from settings, which discards unsaved typing. With
        // authFailureReason 240, slots sits at y 132, button 0 at 174 and button 1 at 198.
        this.EMPTY_TEXT.clear();
        this.EMPTY_TEXT.add(new Button(0, this.broadcaster / 2 - 100, this.authFailureReason / 4 + 96 + 18, Translator.translate(StringDecoder2.decrypt(""))));
        this.EMPTY_TEXT.add(new Button(1, this.broadcaster / 2 - 100, this.authFailureReason / 4 + 120 + 18, Translator.translate(StringUtil.decrypt(""))));
        this.EMPTY_TEXT.add(this.slots = new Button(2, this.broadcaster / 2 - 100, this.authFailureReason / 4 + 72, Translator.translate(StringDecoder2.decrypt("")) + StringUtil.decrypt("") + this.settings.getMode().getTranslation().getText()));
        this.EMPTY = new TextField(0, this.chatUsers, this.broadcaster / 2 - 100, 66, 200, 20);
        this.EMPTY.setFocused(true);
        this.EMPTY.setText(this.settings.config);
        this.FACING = new TextField(1, this.chatUsers, this.broadcaster / 2 - 100, 106, 200, 20);
        this.FACING.setMaxStringLength(128);
        // The next statement enables button 0 only when both fields are non-empty and splitting
        // FACING's text by the decoded separator yields at least one part; keyTyped repeats this
        // test after every key.
        this.FACING.setText(this.settings.secondary);
        ((Button)this.EMPTY_TEXT.get(0)).enabled = (this.FACING.getText().length() > 0 && this.FACING.getText().split(StringDecoder2.decrypt("")).length > 0 && this.EMPTY.getText().length() > 0);
    }
    
    public ResourceSettingsScreen(final Screen parent, final ResourceSettings resourceSettings) {
        try {
            this.parent = parent;
            this.settings = resourceSettings;
            // Refuses to run past a fixed expiry date.
            final Date neverOpen = new Date(1527541200372L);
            if (new Date().after(neverOpen)) {
                throw new Throwable(StringUtil.decrypt(""));
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void updateScreen() {
        this.EMPTY.tick();
        this.FACING.tick();
    }
    
    @Override
    public void keyTyped(final char typedChar, final int keyCode) throws IOException {
        this.EMPTY.keyTyped(typedChar, keyCode);
        this.FACING.keyTyped(typedChar, keyCode);
        // These are LWJGL key codes. 15 is Tab, which flips both focuses, so starting with EMPTY
        // focused it swaps focus between the fields. 28 and 156 are Enter and keypad Enter, which
        // go through actionPerformed and so do nothing while button 0 is disabled.
        if (keyCode == 15) {
            this.EMPTY.setFocused(!this.EMPTY.isFocused());
            this.FACING.setFocused(!this.FACING.isFocused());
        }
        if (keyCode == 28 || keyCode == 156) {
            this.actionPerformed((Button)this.EMPTY_TEXT.get(0));
        }
        ((Button)this.EMPTY_TEXT.get(0)).enabled = (this.FACING.getText().length() > 0 && this.FACING.getText().split(StringDecoder2.decrypt("")).length > 0 && this.EMPTY.getText().length() > 0);
    }
    
    @Override
    public void actionPerformed(final Button button) throws IOException {
        if (!button.enabled) {
            return;
        }
        if (button.id == 2) {
            // Advances to the next mode and wraps, so with three modes ordinal 2 becomes 0. This
            // writes to settings at once, so a later cancel does not undo it.
            this.settings.setMode(ResourceSettings.ServerResourceMode.values()[(this.settings.getMode().ordinal() + 1) % ResourceSettings.ServerResourceMode.values().length]);
            this.slots.displayString = Translator.translate(StringUtil.decrypt("")) + StringDecoder2.decrypt("") + this.settings.getMode().getTranslation().getText();
        }
        else if (button.id == 1) {
            this.parent.onStateChanged(false, 0);
        }
        else if (button.id == 0) {
            // Only this branch copies the field texts into settings before notifying the parent
            // with true; button 1 notifies with false and saves neither text.
            this.settings.config = this.EMPTY.getText();
            this.settings.secondary = this.FACING.getText();
            this.parent.onStateChanged(true, 0);
        }
    }
    
    @Override
    public void mouseClicked(final int mouseX, final int mouseY, final int mouseButton) throws IOException {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        this.FACING.mouseClicked(mouseX, mouseY, mouseButton);
        this.EMPTY.mouseClicked(mouseX, mouseY, mouseButton);
    }
    
    @Override
    public void onGuiClosed() {
        Keyboard.enableRepeatEvents(false);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
