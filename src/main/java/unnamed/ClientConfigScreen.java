package unnamed;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// The add-on's config screen: the config list, the colour panel and a slider for each number setting of the modules,
// one under another; it draws them and hands them its input.
public class ClientConfigScreen extends GuiScreen {
    private final ConfigPanel configPanel = new ConfigPanel();
    private final ColorPanel colorPanel = new ColorPanel();
    private final List<SettingSlider> sliders = new ArrayList<>();

    public ClientConfigScreen() {
        this.configPanel.setPosition(10.0F, 10.0F);
        this.colorPanel.setPosition(10.0F, 230.0F);
        Color color = Client.getInstance().getTheme().getColor();
        this.colorPanel.init(color.getRed(), color.getGreen(), color.getBlue());
        float y = 340.0F;
        for (Module module : Client.getInstance().getModuleManager().getSettings()) {
            for (Object setting : module.settings) {
                if (setting instanceof NumberSetting) {
                    this.sliders.add(new SettingSlider(10.0F, y, (NumberSetting) setting, null, null));
                    y += 14.0F;
                }
            }
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.configPanel.drawScreen(mouseX, mouseY);
        this.colorPanel.draw(mouseX, mouseY);
        for (SettingSlider slider : this.sliders) {
            slider.render(mouseX, mouseY);
        }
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
        for (SettingSlider slider : this.sliders) {
            slider.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) throws IOException {
        for (SettingSlider slider : this.sliders) {
            slider.mouseReleased(mouseX, mouseY, state);
        }
    }
}
