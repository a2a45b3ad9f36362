// Stand-in for the game's Batch: only the members the sources use.
package unnamed;

public class Batch {
    public static Batch getInstance() {
        return null;
    }

    public VertexBuffer getBuffer() {
        return null;
    }

    public void draw() {
    }
}
