// Stand-in for the game's BakedQuad: only the members the sources use.
package unnamed;

public class BakedQuad {
    public int[] vertexData;

    public Direction face;

    public int[] getVertexData() {
        return null;
    }

    public Object tintIndex;

    public BakedQuad(int[] aint, Object rotation, Direction enumfacing, Sprite sprite) {
    }

    public BakedQuad(int[] p0, Object tintIndex, Direction p2) {
    }
}
