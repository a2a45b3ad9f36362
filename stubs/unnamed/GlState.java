// Stand-in for the game's GlState: only the members the sources use.
package unnamed;

public class GlState {
    public static void matrixMode(int p0) {
    }

    public static void loadIdentity() {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void enableBlend() {
    }

    public static void color(float p0, float p1, float p2, float p3) {
    }

    public static void disableLighting() {
    }

    public static void blendFunc(int p0, int p1) {
    }

    public static void enableLighting() {
    }

    public static void disableBlend() {
    }

    public static void setColor(float p0, float p1, float p2, float p3) {
    }

    public static void disableRescaleNormal() {
    }

    public static void disableDepth() {
    }

    public static void enableDepth() {
    }

    public static void enableRescaleNormal() {
    }

    public static void pushMatrix() {
    }

    public static void popMatrix() {
    }

    public static void translate(int p0, float p1, float p2) {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }

    public static void scale(float scaleX16, float p1, float p2) {
    }

    public static void flush() {
    }

    public static void bind(int glId) {
    }

    public static void restoreTexture() {
    }

    public static void resetColor() {
    }

    public static void setColor(float p0, float p1, float p2) {
    }

    public static void enableAlphaTest() {
    }

    public static void disableTexture() {
    }

    public static void enableTexture() {
    }

    public static void beginState() {
    }

    public static void endState() {
    }

    public static void depthFunc(int p0) {
    }

    public static void depthMask(boolean p0) {
    }

    public static void enableAlpha() {
    }

    public static void disableCull() {
    }

    public static void pushState() {
    }

    public static void enableLight(int p0) {
    }

    public static void enableColorMaterial() {
    }

    public static void enableLightSource(int p0) {
    }

    public static void enableNormalize() {
    }

    public static void setTexEnv(int p0, int p1) {
    }

    public static void shadeModel(int p0) {
    }

    public static void scale(float n, float p1, float p2, float p3) {
    }

    public static void begin() {
    }

    public static void end() {
    }

    public static void reset() {
    }

    public static void restore() {
    }

    public static void activeTexture(int p0) {
    }

    public static void beginOverlay() {
    }

    public static void enableCap(int p0) {
    }

    public static void resetTexture() {
    }

    public static void colorMask(boolean p0, boolean p1, boolean p2, boolean p3) {
    }

    public static void unbindTexture() {
    }

    public static void bindTexture(int p0) {
    }

    public static void clearTexture() {
    }

    public static void restoreState() {
    }

    public static void resetAlpha() {
    }

    public static void alphaFunc(int p0, float p1) {
    }

    public static void disableAlpha() {
    }

    public static void blendFunc(int p0, int p1, int p2, int p3) {
    }

    public static void enableDepthTest() {
    }

    public static void enableCull() {
    }

    public static void disableDepthTest() {
    }

    public static void beginBatch() {
    }

    public static void color(float p0, float p1, float p2) {
    }

    public static void endBatch() {
    }

    public static void delete(int texture) {
    }

    public static int getBound() {
        return 0;
    }

    public static void viewport(int p0, int p1, int p2, int p3) {
    }

    public static void clearDepth(int p0) {
    }

    public static void ortho(double p0, double p1, double p2, double p3, double p4, double p5) {
    }

    public static void color4f(float p0, float p1, float p2, float p3) {
    }

    public static int getBoundTexture() {
        return 0;
    }

    public static void pushAttributes() {
    }

    public static void setupState() {
    }

    public static void callList(int displayList) {
    }
}
