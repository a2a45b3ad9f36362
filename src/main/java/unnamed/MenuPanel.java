package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import unnamed.Module.Category;

// The tab menu of the overlay: a node per module category, each listing its modules.
public class MenuPanel {
    public float x;
    public float y;
    public float width;
    public float height;
    public Color color = Color.WHITE;
    public final List<MenuNode> nodes = new ArrayList<>();
    public int selected;

    public MenuPanel(float x, float y, float width) {
        this.x = x;
        this.y = y;
        this.width = width;
        float nodeX = x;
        for (Category category : Category.values()) {
            MenuNode node = new MenuNode(this, category, nodeX, y, 0);
            this.nodes.add(node);
            nodeX += node.width;
        }
        this.nodes.get(0).expanded = true;
    }

    // Left (203) and right (205) move to the previous or next node and open it; the open node takes the other keys.
    public void dispatchInput(InputEvent event) {
        int key = event.getKeyCode();
        if (key == 203 || key == 205) {
            this.nodes.get(this.selected).expanded = false;
            this.selected = (this.selected + (key == 205 ? 1 : this.nodes.size() - 1)) % this.nodes.size();
            this.nodes.get(this.selected).expanded = true;
        } else {
            this.nodes.get(this.selected).handleKey(event);
        }
    }

    public void dispatchRender(RenderEvent event) {
        for (MenuNode node : this.nodes) {
            node.render(event);
        }
    }
}
