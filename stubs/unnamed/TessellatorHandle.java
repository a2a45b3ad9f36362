// Stand-in for the game's TessellatorHandle: only the members the sources use.
package unnamed;

public class TessellatorHandle {
    public static TessellatorHandle getInstance() {
        return null;
    }

    public VertexBufferBuilder getBuilder() {
        return null;
    }

    public void draw() {
    }
}
