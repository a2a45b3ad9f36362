// Stand-in for the game's Drawer: only the members the sources use.
package unnamed;

public class Drawer {
    public static Drawer getInstance() {
        return null;
    }

    public static Drawer getTessellator() {
        return null;
    }

    public VertexBuffer getBuffer() {
        return null;
    }

    public void draw() {
    }
}
