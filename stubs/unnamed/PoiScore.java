// Stand-in for the game's PoiScore: only the members the sources use.
package unnamed;

public class PoiScore {
    public Object getChunk() {
        return null;
    }
}
