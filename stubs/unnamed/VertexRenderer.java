// Stand-in for the game's VertexRenderer: only the members the sources use.
package unnamed;

public class VertexRenderer {
    public int renderVertexArrays(Storage storage, Object p1) {
        return 0;
    }
}
