// Stand-in for the game's TileEntityMap: only the members the sources use.
package unnamed;

public class TileEntityMap {
    public Values values() {
        return null;
    }
}
