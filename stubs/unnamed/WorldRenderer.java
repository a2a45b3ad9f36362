// Stand-in for the game's WorldRenderer: only the members the sources use.
package unnamed;

public class WorldRenderer {
    public void startDrawingQuads() {
    }

    public void setColorOpaque(int p0) {
    }

    public void beginQuads() {
    }

    public void addVertexWithUV(double p0, double p1, double p2, double p3, double p4) {
    }

    public void addVertexWithUV(double p0, double p1, float p2, double p3, double p4) {
    }
}
