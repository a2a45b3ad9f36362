// Stand-in for the game's FontRendererObj: only the members the sources use.
package unnamed;

public class FontRendererObj {
    public static float FONT_HEIGHT;

    public int getStringWidth(String header) {
        return 0;
    }

    public void drawStringWithShadow(String name, int startX, int startY, int p3) {
    }

    public void drawString(String header, int p1, int p2, int p3) {
    }

    public void drawStringWithShadow(String key, int p1, float p2, int p3) {
    }
}
