// Stand-in for the game's QuadBaker: only the members the sources use.
package unnamed;

public class QuadBaker {
    public Quad bakeQuad(Object modelCache, Object cache, Variant face, Sprite sprite, Direction facing, Rotation rotation, Object faces, boolean flag, Object shade) {
        return null;
    }
}
