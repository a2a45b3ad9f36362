// Stand-in for the game's GlStateManager: only the members the sources use.
package unnamed;

public class GlStateManager {
    public static void enableBlend() {
    }

    public static void disableAlpha() {
    }

    public static void blendFunc(int p0, int p1) {
    }

    public static void disableLighting() {
    }

    public static void depthFunc(int p0) {
    }

    public static void enableLighting() {
    }

    public static void color(float p0, float p1, float p2, float p3) {
    }

    public static void disableBlend() {
    }

    public static void enableAlpha() {
    }

    public static void color(float p0, float p1, float p2) {
    }

    public static void pushMatrix() {
    }

    public static void translate(float p0, float p1, float p2) {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void popMatrix() {
    }

    public static void setAlpha(boolean p0) {
    }

    public static void color4f() {
    }

    public static void scalef(float scale2, float p1, float p2) {
    }

    public static void translatef(float p0, float p1, float p2) {
    }

    public static void alphaFunc(int p0, float p1) {
    }

    public static void depthMask(boolean p0) {
    }

    public static void enable() {
    }

    public static void disable() {
    }

    public static void blendFuncSeparate(int index, int rules, int mode, int ready) {
    }

    public static void matrixMode(int p0) {
    }

    public static void enableRescaleNormal() {
    }

    public static void rotate(int angle, float p1, float p2, float p3) {
    }

    public static void disableRescaleNormal() {
    }

    public static void disableTexture2D() {
    }

    public static void color4f(float red, float green, float blue, float alpha) {
    }

    public static void enableTexture2D() {
    }

    public static void disableAlphaTest() {
    }

    public static void shadeModel(int p0) {
    }

    public static void enableAlphaTest() {
    }

    public static void pushAttrib() {
    }

    public static void popAttrib() {
    }

    public static void blendFunc(int p0, int p1, int p2, int p3) {
    }

    public static void tryBlendFuncSeparate(int p0, int p1, int p2, int p3) {
    }

    public static void disableDepth() {
    }

    public static void enableDepth() {
    }

    public static void enableColorMaterial() {
    }

    public static void translate(int x, int y, float p2) {
    }

    public static void scale(int p0, int scale, int p2) {
    }

    public static void loadIdentity() {
    }

    public static void viewport(int p0, int p1, int p2, int p3) {
    }

    public static void disableCull() {
    }

    public static void enableCull() {
    }

    public static void begin() {
    }

    public static void draw() {
    }

    public static void unbind() {
    }

    public static void translate(double p0, double p1, double p2) {
    }

    public static void setActiveTexture(Object lightmapTexUnit) {
    }

    public static void bindTexture(Object textureId) {
    }
}
