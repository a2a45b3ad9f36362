// Stand-in for the game's BufferBuilder: only the members the sources use.
package unnamed;

public class BufferBuilder {
    public void begin() {
    }

    public void beginQuads() {
    }

    public void setColor(int p0) {
    }

    public void addVertex(double p0, int height, double p2, double p3, float p4) {
    }

    public void addVertex(int width, int height, double p2, float p3, float p4) {
    }

    public void addVertex(int width, double p1, double p2, float p3, int offset) {
    }

    public void addVertex(double p0, double p1, double p2, double p3, int offset) {
    }

    public void bindSprite(TextureSprite sprite) {
    }

    public void setColor(float p0, float p1, float p2) {
    }

    public void addVertex(double p0, double p1, double p2, float minU, float minV) {
    }

    public void begin(int p0) {
    }

    public void color(float p0, float p1, float p2, float p3) {
    }

    public void vertex(double p0, double p1, double p2) {
    }

    public void setColorInt(int p0) {
    }

    public void setColorRGBA(float p0, float p1, float p2, float p3) {
    }

    public void addVertex(double p0, double p1, double p2, double p3, double p4) {
    }

    public void setColorRGB(float brightness, float p1, float p2) {
    }

    public void vertexUv(int p0, int p1, float p2, float p3, float p4) {
    }

    public void vertexUv(float p0, float p1, float p2, float p3, float p4) {
    }

    public void vertex(int right, int top, float zLevel) {
    }

    public void vertexUv(int x, int p1, double p2, float p3, float p4) {
    }

    public void addVertex(double x1, double y2, double p2) {
    }

    public void setColor(float p0, float p1, float p2, float p3) {
    }

    public void startDrawingQuads() {
    }

    public void addVertexWithUV(double p0, double p1, double p2, double p3, double p4) {
    }

    public void addVertexWithUV(double p0, double p1, double p2, float a, float f1) {
    }

    public void setTranslation(double width, double height, double p2) {
    }

    public void setNormal(float p0, float p1, float p2) {
    }

    public void addVertexWithUV(float p0, float p1, float f5, float maxU, float minV) {
    }

    public void startDrawing() {
    }

    public void addVertex(float p0, float p1, double p2, float f2, float f5) {
    }

    public void color(int p0) {
    }

    public void vertex(float p0, float p1, double p2, float u, float vFar) {
    }

    public void vertex(float sin, float cos, float distance, float u, float vNear) {
    }

    public void translate(float p0, float p1, float p2) {
    }

    public void vertex(double p0, double p1, double p2, float u, float v) {
    }

    public void setBrightness(Object p0) {
    }
}
