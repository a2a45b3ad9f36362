// Stand-in for the game's VertexFormat: only the members the sources use.
package unnamed;

public class VertexFormat {
    public int getSize() {
        return 0;
    }
}
