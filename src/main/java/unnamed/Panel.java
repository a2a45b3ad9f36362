package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// A panel of the click GUI: a title row at its position and rows one under another; a category's panel lists a
// DrawableButton per module, a module's settings panel a row per setting. A right click on the title closes it.
public class Panel {
    public static final int WIDTH = 90;
    public static final float ROW_HEIGHT = 12.0F;
    // Its x, its y and its row height.
    public float DEFAULT_KEY;
    public float ALT_SUFFIX;
    public float DEFAULT_SUFFIX = ROW_HEIGHT;
    public int width = WIDTH;
    public Frame frame;
    public boolean visible = true;
    private String title = "";
    private int color = Client.getInstance().getTheme().getColor().getRGB();
    final List<DrawableButton> buttons = new ArrayList<>();
    private final List<Widget> widgets = new ArrayList<>();
    private final List<Panel> lists = new ArrayList<>();

    public Panel() {
    }

    public Panel(String title, int rowHeight, int color, Rect bounds) {
        this.title = title;
        this.DEFAULT_SUFFIX = rowHeight;
        this.color = color;
    }

    public Panel(float x, float y, Frame frame, Rect bounds) {
        this.DEFAULT_KEY = x;
        this.ALT_SUFFIX = y;
        this.frame = frame;
        this.width = (int) bounds.getWidth();
        this.DEFAULT_SUFFIX = bounds.getHeight();
    }

    // The settings panel of a module: a slider, on/off button or mode list per setting.
    public Panel(float x, float y, Module module, Frame frame) {
        this.DEFAULT_KEY = x;
        this.ALT_SUFFIX = y;
        this.frame = frame;
        this.title = module.name;
        float rowY = y + this.DEFAULT_SUFFIX;
        for (Object setting : module.settings) {
            if (setting instanceof NumberSetting) {
                this.widgets.add(new SettingSlider(x, rowY, (NumberSetting) setting, null, null));
            } else if (setting instanceof BooleanSetting) {
                this.widgets.add(new PoweredButton(x, rowY, (BooleanSetting) setting, null, null));
            } else if (setting instanceof ModeSetting) {
                this.lists.add(new ListBoxWidget(x, rowY, (ModeSetting) setting, frame, new Rect(x, rowY, this.width, this.DEFAULT_SUFFIX)));
            }
            rowY += this.DEFAULT_SUFFIX;
        }
    }

    public boolean isClosable() {
        return true;
    }

    // Places the module buttons one under another below the title.
    public void update() {
        float rowY = this.ALT_SUFFIX + this.DEFAULT_SUFFIX;
        for (DrawableButton button : this.buttons) {
            button.setPosition(this.DEFAULT_KEY + 2.0F, rowY);
            rowY += this.DEFAULT_SUFFIX;
        }
    }

    public void drawSelection(int mouseX, int mouseY) {
        Gui.drawRect(this.DEFAULT_KEY, this.ALT_SUFFIX, this.DEFAULT_KEY + this.width, this.ALT_SUFFIX + this.DEFAULT_SUFFIX, this.color);
        Client.getInstance().fontRenderer.drawString(this.title, this.DEFAULT_KEY + 2.0F, this.ALT_SUFFIX + 2.0F, -1);
        for (DrawableButton button : this.buttons) {
            button.draw(mouseX, mouseY);
        }
        // A slider draws itself in render, an on/off button in drawButton.
        for (Widget widget : this.widgets) {
            widget.render(mouseX, mouseY);
            widget.drawButton(mouseX, mouseY);
        }
        for (Panel list : this.lists) {
            list.drawSelection(mouseX, mouseY);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton == 1 && isClosable() && mouseX > this.DEFAULT_KEY && mouseX < this.DEFAULT_KEY + this.width
                && mouseY > this.ALT_SUFFIX && mouseY < this.ALT_SUFFIX + this.DEFAULT_SUFFIX) {
            this.visible = false;
        }
        for (DrawableButton button : this.buttons) {
            button.mouseClicked(mouseX, mouseY, mouseButton);
        }
        for (Widget widget : this.widgets) {
            widget.mouseClicked(mouseX, mouseY, mouseButton);
        }
        for (Panel list : this.lists) {
            list.mouseClicked(mouseX, mouseY, mouseButton);
        }
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        for (Widget widget : this.widgets) {
            widget.mouseReleased(mouseX, mouseY, state);
        }
    }
}
