// Stand-in for the game's Gui: only the members the sources use.
package unnamed;

public class Gui {
    public float zLevel;

    public static void drawRect(int p0, int p1, int p2, int p3, int p4) {
    }

    public void drawRect(double p0, int p1, int p2, int p3, int p4) {
    }

    public static void drawHorizontalLine(double x1, double x2, double y1, int borderColor, double borderWidth) {
    }

    public static void drawVerticalLine(double x1, double y1, double y2, int borderColor, double borderWidth) {
    }

    public static void drawRect(double x1, double y1, double x2, double y2, int color) {
    }

    public static void drawScaledCustomSizeModalRect(int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, float scaleWidth, float scaleHeight) {
    }

    public static void drawBorderedRect(float x, float y, float height, float p3, int p4, int p5, int p6) {
    }

    public static void drawGradientRect(float p0, float p1, float p2, float p3, int p4, int p5) {
    }

    public void drawTexturedRect(int x, int i2, int p2, int p3, int i, int p5) {
    }

    public void renderDebugInfo(ScaledResolution res) {
    }

    public static void drawGradientRect(double p0, double p1, float p2, double p3, int p4, int p5, double p6) {
    }

    public static void drawScaledRect(int x, int y, float p2, float p3, int p4, int p5, float p6, float p7) {
    }

    public void drawTexturedRectF(float p0, float p1, int p2, int p3, int p4, int p5) {
    }

    public static void drawRect(double p0, double p1, double p2, double p3, int p4, int p5) {
    }

    public Manager getManager() {
        return null;
    }

    public static Gui NONE;

    public static Gui ICONS;

    public static ParticleKey icons;
}
