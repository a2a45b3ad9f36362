// Stand-in for the game's ZDb: only the members the sources use.
package unnamed;

public class ZDb extends ItemRenderer {
    public void renderItemIntoGui(ItemStack stack, int _X, int p2) {
    }

    public void renderItemOverlay(TextRenderer p0, ItemStack stack, int _X, int p3) {
    }
}
