// Stand-in for the game's VertexBufferBuilder: only the members the sources use.
package unnamed;

public class VertexBufferBuilder {
    public void startQuads() {
    }

    public void setColor(int p0) {
    }

    public void vertexUV(double p0, float quadHeight, double p2, double p3, double p4) {
    }

    public void vertexUV(float quadWidth, float quadHeight, double p2, float maxU, double p4) {
    }

    public void vertexUV(float quadWidth, double p1, double p2, float maxU, float maxV) {
    }

    public void vertexUV(double p0, double p1, double p2, double p3, float maxV) {
    }
}
