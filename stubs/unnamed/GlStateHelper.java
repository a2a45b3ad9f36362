// Stand-in for the game's GlStateHelper: only the members the sources use.
package unnamed;

public class GlStateHelper {
    public static void bindTexture(int textureId) {
    }

    public static void setViewport(int p0, int p1, int p2, int p3) {
    }

    public static void setDepthTest(boolean p0) {
    }

    public static void setColorMask(boolean p0, boolean p1, boolean p2, boolean p3) {
    }

    public static void setColor(float p0, float p1, float p2, float p3) {
    }

    public static void enableBlend() {
    }

    public static void disableLighting() {
    }

    public static void disableAlphaTest() {
    }

    public static void resetTransforms() {
    }

    public static void disableCullFace() {
    }

    public static void enableTexture() {
    }

    public static void disableFog() {
    }

    public static void setActiveTexture(int p0) {
    }
}
