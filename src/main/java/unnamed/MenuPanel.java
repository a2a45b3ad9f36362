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
        float nodeY = y;
        for (Category category : Category.values()) {
            MenuNode node = new MenuNode(this, category, x, nodeY, 0);
            this.nodes.add(node);
            nodeY += node.rowHeight;
        }
    }

    // Up (200) and down (208) move between the nodes, right (205) opens one and left (203) closes it; an open node takes the other keys.
    public void dispatchInput(InputEvent event) {
        MenuNode node = this.nodes.get(this.selected);
        if (node.expanded) {
            if (event.getKeyCode() == 203) {
                node.expanded = false;
            } else {
                node.handleKey(event);
            }
        } else if (event.getKeyCode() == 205) {
            node.expanded = true;
        } else if (event.getKeyCode() == 200) {
            this.selected = (this.selected + this.nodes.size() - 1) % this.nodes.size();
        } else if (event.getKeyCode() == 208) {
            this.selected = (this.selected + 1) % this.nodes.size();
        }
    }

    public void dispatchRender(RenderEvent event) {
        for (MenuNode node : this.nodes) {
            node.render(event);
        }
    }
}
