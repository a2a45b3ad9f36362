// Stand-in for the game's MatrixStack: only the members the sources use.
package unnamed;

public class MatrixStack {
    public World world() {
        return null;
    }

    public void setTimeOffset(long time) {
    }

    public void drawLayer(Bounds bounds, Position position, float partialTicks) {
    }

    public void drawBatch(Bounds bounds, double partialTicks, ViewVolume volume, int frameIndex, boolean frameFlag) {
    }

    public static void push() {
    }

    public static void translate(double p0, double p1, double p2) {
    }

    public void drawBatch(Bounds bounds, float partialTicks, Position position, int frameIndex, boolean p4) {
    }

    public void beginBatch(int texturedId, float partialTicks, int p2, Bounds bounds) {
    }

    public void beginBatch(Object coloredId, float partialTicks, int p2, Bounds bounds) {
    }

    public void setShadow(ShadowLayers p0) {
    }

    public static void scale(float p0, float p1, float p2) {
    }

    public static void pop() {
    }

    public static void pushMatrix() {
    }

    public static void enableNormalize() {
    }

    public static void rotate(float p0, float p1, float p2, float p3) {
    }

    public static void setColor(float p0, float p1, float p2, float p3) {
    }

    public static void disableNormalize() {
    }

    public static void popMatrix() {
    }
}
