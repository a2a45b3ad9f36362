// Stand-in for the game's ItemTool: only the members the sources use.
package unnamed;

public class ItemTool extends Item {
    public ItemTool(float p0, Item.ToolMaterial p1, java.util.Set p2) {
    }
}
