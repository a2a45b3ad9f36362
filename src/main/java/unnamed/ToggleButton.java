package unnamed;

import java.util.Date;

public class ToggleButton extends Button {

    private boolean enabled;
    private final GuiButtonList.GuiResponder responder;
    private static final String __OBFID = "";
    private String optionText;

    public ToggleButton(GuiButtonList.GuiResponder responder, int buttonId, int x, int y, String optionText, boolean value) {
        super(buttonId, x, y, 150, 20, "");
        try {
            this.optionText = optionText;
            this.enabled = value;
            this.displayString = this.buildDisplayString();
            this.responder = responder;
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(Messages.format(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public ToggleButton(int buttonId, int x, int y) {
        this(new GuiButtonList.GuiResponder(), buttonId, x, y, "", false);
    }

    private String buildDisplayString() {
        String text = Options.getTranslatedText(this.optionText) + I18n.format("") + (this.enabled ? Options.getTranslatedText(Messages.format("")) : Options.getTranslatedText(I18n.format("")));
        return text;
    }

    public void setValue(boolean value) {
        this.enabled = value;
        this.displayString = this.buildDisplayString();
        this.responder.oe(this.id, value);
    }

    @Override
    public boolean isMouseOver(net.minecraft.client.Minecraft mc, int mouseX, int mouseY) {
        if(super.isMouseOver(mc, mouseX, mouseY)) {
            this.enabled = !this.enabled;
            this.displayString = this.buildDisplayString();
            this.responder.oe(this.id, this.enabled);
            return true;
        }

        return false;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
