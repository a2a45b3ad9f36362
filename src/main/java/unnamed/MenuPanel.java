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

    public void dispatchInput(InputEvent event) {
        for (MenuNode node : this.nodes) {
            if (node.expanded) {
                node.handleKey(event);
            }
        }
    }

    public void dispatchRender(RenderEvent event) {
        for (MenuNode node : this.nodes) {
            node.render(event);
        }
    }
}
