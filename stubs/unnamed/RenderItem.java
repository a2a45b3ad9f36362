// Stand-in for the game's RenderItem: only the members the sources use.
package unnamed;

public class RenderItem {
    public float zLevel;

    public void renderItemIntoGUI(ItemIcon iv, int p1, int p2) {
    }

    public Texture getModel(ModelLocation p0) {
        return null;
    }

    public Models getModels() {
        return null;
    }
}
