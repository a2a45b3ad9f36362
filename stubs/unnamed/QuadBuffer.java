// Stand-in for the game's QuadBuffer: only the members the sources use.
package unnamed;

public class QuadBuffer {
    public void beginQuads() {
    }

    public void addVertex(int p0, int p1, float p2, float p3, float p4) {
    }
}
