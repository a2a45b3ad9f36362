// Stand-in for the game's Tessellator: only the members the sources use.
package unnamed;

public class Tessellator {
    public static void begin() {
    }

    public static void addVertex(float x, float y, float z) {
    }

    public static void draw() {
    }

    public static Tessellator getInstance() {
        return null;
    }

    public BufferBuilder getBuffer() {
        return null;
    }

    public WorldRenderer getWorldRenderer() {
        return null;
    }

    public static Tessellator getTessellator() {
        return null;
    }

    public MatrixStack beginMatrix() {
        return null;
    }

    public void finish() {
    }
}
