// Stand-in for the game's GuiDraw: only the members the sources use.
package unnamed;

public class GuiDraw {
    public static void drawScaledCustomSizeModalRect(int p0, int p1, float p2, float p3, int p4, int p5, int p6, int p7, float p8, float p9) {
    }
}
