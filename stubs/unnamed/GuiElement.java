// Stand-in for the game's GuiElement: only the members the sources use.
package unnamed;

public class GuiElement {
    public float zLevel;

    public void drawTexturedRectF(int p0, float target, int p2, int p3, int p4, int p5) {
    }

    public void onDetach(HotbarMenu holder) {
    }
}
