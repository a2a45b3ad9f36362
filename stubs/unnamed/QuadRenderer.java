// Stand-in for the game's QuadRenderer: only the members the sources use.
package unnamed;

public class QuadRenderer {
    public static QuadRenderer getInstance() {
        return null;
    }

    public BufferBuilder getBuffer() {
        return null;
    }

    public void draw() {
    }
}
