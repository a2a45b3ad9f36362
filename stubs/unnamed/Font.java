// Stand-in for the game's Font: only the members the sources use.
package unnamed;

public class Font {
    public int fontHeight;

    public int wrapHeight(String finalText, int textWidth) {
        return 0;
    }

    public void drawWrapped(String finalText, int i, int p2, int textWidth, int p4) {
    }

    public void drawString(String totalFullLevelAdvancement, int i, int y, int p3) {
    }

    public void draw(String p0, int p1, int p2, int p3) {
    }

    public int getStringWidth(String totalFullLevelAdvancement) {
        return 0;
    }

    public void drawString(String p0, float p1, float p2, int p3) {
    }
}
