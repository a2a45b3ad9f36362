// Stand-in for the game's LocalWorld: only the members the sources use.
package unnamed;

public class LocalWorld {
    public ModelEntry entityById(Object p0) {
        return null;
    }
}
