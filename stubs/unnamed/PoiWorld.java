// Stand-in for the game's PoiWorld: only the members the sources use.
package unnamed;

public class PoiWorld {
    public Storage getStorage() {
        return null;
    }
}
