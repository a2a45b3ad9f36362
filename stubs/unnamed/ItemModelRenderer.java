// Stand-in for the game's ItemModelRenderer: only the members the sources use.
package unnamed;

public class ItemModelRenderer {
    public void renderModel(ItemModel entity, int p1) {
    }
}
