// Stand-in for the game's PositionTextureVertex: only the members the sources use.
package unnamed;

public class PositionTextureVertex {
    public PositionTextureVertex(float x, float y, float z, float u, float v) {
    }

    public Pos pos;

    public PositionTextureVertex remap(float p0, float p1) {
        return null;
    }

    public float u;

    public float v;
}
