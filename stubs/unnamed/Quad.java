// Stand-in for the game's Quad: only the members the sources use.
package unnamed;

public class Quad {
    public int[] getVertexData() {
        return null;
    }

    public String getFace() {
        return null;
    }

    public Object getTintIndex() {
        return null;
    }

    public Object getSprite() {
        return null;
    }

    public Quad(int[] p0, Object p1, String p2, Object p3) {
    }
}
