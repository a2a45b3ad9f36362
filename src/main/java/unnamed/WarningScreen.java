/*
 * Shows a full-screen gradient with a title and a subtitle and a single button. Pressing the
 * button closes the screen, while typed keys are swallowed.
 */
package unnamed;

import java.io.IOException;
import java.util.Date;

public class WarningScreen extends GuiScreen {
    private String subtitle;
    private static final String EMPTY_STRING = "";
    private String title;

    public WarningScreen(String title, String subtitle) {
        try {
            this.title = title;
            this.subtitle = subtitle;
            // Refuses to construct once the built-in expiry date has passed.
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable(StringCipher.decode(""));
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void initGui() {
        super.initGui();
        // Button id 0 sits at y 140, below the text lines drawn at 90 and 110.
        this.buttonList.add(new GuiButton(0, this.width / 2 - 100, 140, I18n.format(LabelDecoder.decode(""))));
    }

    // Key presses are ignored.
    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public void actionPerformed(GuiButton button) throws IOException {
        // Displaying null closes this screen, whichever button was pressed.
        this.mc.displayGuiScreen((GuiScreen)null);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawGradientRect(0, 0, this.width, this.height, -12574688, -11530224);
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 90, 16777215);
        this.drawCenteredString(this.fontRenderer, this.subtitle, this.width / 2, 110, 16777215);
        // Called last so the button is drawn over the gradient and text.
        super.drawScreen(mouseX, mouseY, partialTicks);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
