// Stand-in for the game's VertexBuilder: only the members the sources use.
package unnamed;

public class VertexBuilder {
    public void begin() {
    }

    public void normal(float p0, float p1, float p2) {
    }

    public void vertex(double p0, double p1, double p2, float minU, float minV) {
    }

    public void vertex(double p0, double heightSize, float depth, float minU, float maxV) {
    }
}
