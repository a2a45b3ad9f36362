// Stand-in for the game's TextRenderer: only the members the sources use.
package unnamed;

public class TextRenderer {
    public static int FONT_HEIGHT;

    public int getStringWidth(String label) {
        return 0;
    }

    public java.util.List<String> wrapFormattedStringToWidth(String line, int maxWidth) {
        return null;
    }

    public void drawString(String s2, int p1, int k1, int p3) {
    }

    public int getColorCode(char p0) {
        return 0;
    }

    public void drawCentered(String description, int p1, int p2, int p3, int p4) {
    }

    public void draw(String title, int p1, int p2, int p3) {
    }
}
