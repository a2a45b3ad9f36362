// Stand-in for the game's DefaultFrustum: only the members the sources use.
package unnamed;

public class DefaultFrustum {
    public static Frustum getInstance() {
        return null;
    }
}
