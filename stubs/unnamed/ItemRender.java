// Stand-in for the game's ItemRender: only the members the sources use.
package unnamed;

public class ItemRender {
    public float zLevel;

    public void renderItemAndEffectIntoGUI(ItemStack firstBuyItem, int p1, int p2) {
    }

    public void renderItemOverlays(FontRenderer fontRenderer, ItemStack firstBuyItem, int p2, int p3) {
    }
}
