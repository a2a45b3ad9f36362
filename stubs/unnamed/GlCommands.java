// Stand-in for the game's GlCommands: only the members the sources use.
package unnamed;

public class GlCommands {
    public static void viewport(int p0, int p1, int viewportWidth, int viewportHeight) {
    }

    public static void colorMask(boolean p0, boolean p1, boolean p2, boolean p3) {
    }

    public static void disableDepth() {
    }

    public static void setDepthMask(boolean p0) {
    }

    public static void matrixMode(int p0) {
    }

    public static void loadIdentity() {
    }

    public static void ortho(double p0, int width, int height, double p3, double p4, double p5) {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void pushMatrix() {
    }

    public static void enableTexture2D() {
    }

    public static void popMatrix() {
    }

    public static void disableLighting() {
    }

    public static void disableFog() {
    }

    public static void color4f(float p0, float p1, float p2, float p3) {
    }

    public static void bindTexture(int textureId) {
    }

    public static void saveState() {
    }

    public static void clearColor(float p0, float p1, float p2, float p3) {
    }

    public static void clearDepth(double p0) {
    }

    public static void clear(int clearMask) {
    }
}
