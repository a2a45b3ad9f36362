// Stand-in for the game's RenderSystem: only the members the sources use.
package unnamed;

public class RenderSystem {
    public static void pushMatrix() {
    }

    public static void translatef(float p0, float p1, float p2) {
    }

    public static void scalef(float p0, float p1, float p2) {
    }

    public static void color4f(float p0, float p1, float p2, float p3) {
    }

    public static void rotatef(float p0, float p1, float p2, float p3) {
    }

    public static void popMatrix() {
    }

    public static void enableBlend() {
    }

    public static void blendFunc(int p0, int p1) {
    }

    public static void disableBlend() {
    }

    public static void disableTexture2D() {
    }

    public static void enableTexture2D() {
    }

    public static void alphaFunc(int p0, float p1) {
    }

    public static void enableAlpha() {
    }

    public static void blendFuncSeparate(int p0, int p1, int p2, int p3) {
    }

    public static void setShaderColor(float p0, float p1, float p2, float p3) {
    }
}
