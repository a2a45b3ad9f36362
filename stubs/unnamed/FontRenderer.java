// Stand-in for the game's FontRenderer: only the members the sources use.
package unnamed;

import java.util.Collection;

public class FontRenderer {
    public static int FONT_HEIGHT;

    public int fontHeight;

    public int getStringWidth(String indicator) {
        return 0;
    }

    public void drawString(String line, int p1, int p2, int colour) {
    }

    public java.util.List listFormattedStringToWidth(String fullName, int p1) {
        return null;
    }

    public void drawStringWithShadow(String line, int tooltipX, int tooltipY, int p3) {
    }

    public Float getValue(String name) {
        return null;
    }

    public void drawString(String p0, float p1, float p2, int p3) {
    }

    public void drawText(String text, int x, int y, int color) {
    }

    public void drawStringWithShadow(String _right, float p1, float p2, int p3) {
    }

    public void drawStringWithShadow(String s, int p1, float p2, int p3) {
    }

    public double getFontHeight(String name) {
        return 0;
    }

    public void drawSplitString(String simpleLabel, int levelTop, int p2, int p3, int textColor) {
    }

    public Random random;

    public boolean getUnicodeFlag() {
        return false;
    }

    public int getTextWidth(String p0) {
        return 0;
    }

    public Collection wrapText(String text, int wrapWidth) {
        return null;
    }

    public void drawString(String title, int p1, float p2, int p3, boolean p4) {
    }

    public String trimStringToWidth(String title, int p1) {
        return null;
    }

    public void setEnabled(boolean p0) {
    }

    public void setUnicode(boolean p0) {
    }

    public void draw(String selectedLine, int p1, int p2, int lightLevel) {
    }

    public int getWidth(String bitrate) {
        return 0;
    }
}
