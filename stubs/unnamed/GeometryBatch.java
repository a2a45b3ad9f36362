// Stand-in for the game's GeometryBatch: only the members the sources use.
package unnamed;

public class GeometryBatch {
    public VertexBuffer buffer() {
        return null;
    }

    public void flush() {
    }

    public static GeometryBatch current() {
        return null;
    }
}
