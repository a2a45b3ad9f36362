package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.Module.Category;

// The click GUI: a panel per module category, one under another, with a DrawableButton per module, then the settings
// and status panels, and the settings panel that a right click on a module's button opens. It keeps its position in a
// Bounds that a DraggableBox over its top row moves.
public class Frame {
    private final Bounds bounds = new Bounds();
    public int y;
    public Panel settingsPanel;
    private final List<Panel> panels = new ArrayList<>();
    private final DraggableBox mover = new DraggableBox(this.bounds);

    public Frame(float x, float y) {
        this.bounds.x = x;
        this.bounds.y = y;
        this.bounds.width = Panel.WIDTH;
        this.bounds.height = (int) Panel.ROW_HEIGHT;
        for (Category category : Category.values()) {
            Panel panel = new Panel(category.name(), (int) Panel.ROW_HEIGHT, Client.getInstance().getTheme().getColor().getRGB(), null);
            for (Module module : Client.getInstance().getModuleManager().findByCategory(category)) {
                panel.buttons.add(new DrawableButton(module, panel));
            }
            this.panels.add(panel);
        }
        this.panels.add(new SettingsPanel());
        this.panels.add(new StatusPanel());
        for (Panel panel : this.panels) {
            panel.frame = this;
        }
        update();
    }

    // Lays the shown panels out one under another from the frame's position.
    public void update() {
        this.y = (int) this.bounds.y;
        float panelY = this.bounds.y;
        for (Panel panel : this.panels) {
            panel.DEFAULT_KEY = this.bounds.x;
            panel.ALT_SUFFIX = panelY;
            panel.update();
            if (panel.visible) {
                panelY += (panel.buttons.size() + 1) * panel.DEFAULT_SUFFIX;
            }
        }
    }

    public void draw(int mouseX, int mouseY) {
        for (Panel panel : shown()) {
            panel.drawSelection(mouseX, mouseY);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {
        this.mover.mousePressed(mouseX, mouseY, mouseButton);
        for (Panel panel : shown()) {
            panel.mouseClicked(mouseX, mouseY, mouseButton);
        }
        update();
    }

    public void mouseDragged(int mouseX, int mouseY) {
        this.mover.mouseDragged(mouseX, mouseY, 0.0F);
        update();
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
        this.mover.mouseReleased(mouseX, mouseY, state);
        for (Panel panel : shown()) {
            panel.mouseReleased(mouseX, mouseY, state);
        }
    }

    // The panels that are shown, the settings panel first.
    private List<Panel> shown() {
        List<Panel> shown = new ArrayList<>();
        if (this.settingsPanel != null && this.settingsPanel.visible) {
            shown.add(this.settingsPanel);
        }
        for (Panel panel : this.panels) {
            if (panel.visible) {
                shown.add(panel);
            }
        }
        return shown;
    }
}
