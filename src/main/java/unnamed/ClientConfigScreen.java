package unnamed;

import java.awt.Color;
import java.io.IOException;

// The add-on's config screen: the click GUI's Frame, the config list and the colour panel; it draws them and hands
// them its input.
public class ClientConfigScreen extends GuiScreen {
    private final ConfigPanel configPanel = new ConfigPanel();
    private final ColorPanel colorPanel = new ColorPanel();
    private final Frame frame = new Frame(2.0F, 20.0F);

    public ClientConfigScreen() {
        this.configPanel.setPosition(200.0F, 10.0F);
        this.colorPanel.setPosition(200.0F, 230.0F);
        Color color = Client.getInstance().getTheme().getColor();
        this.colorPanel.init(color.getRed(), color.getGreen(), color.getBlue());
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.configPanel.drawScreen(mouseX, mouseY);
        this.colorPanel.draw(mouseX, mouseY);
        this.frame.draw(mouseX, mouseY);
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) throws IOException {
        super.keyTyped(typedChar, keyCode);
        this.configPanel.keyTyped(typedChar, keyCode);
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.configPanel.mouseClicked(mouseX, mouseY, mouseButton);
        this.colorPanel.mouseClicked(mouseX, mouseY, mouseButton);
        this.frame.mouseClicked(mouseX, mouseY, mouseButton);
    }

    @Override
    public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        this.frame.mouseDragged(mouseX, mouseY);
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) throws IOException {
        this.frame.mouseReleased(mouseX, mouseY, state);
    }
}
