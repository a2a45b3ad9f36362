// Stand-in for the game's BoxedIntCache: only the members the sources use.
package unnamed;

public class BoxedIntCache {
    public static Integer valueOf(Object p0) {
        return null;
    }
}
