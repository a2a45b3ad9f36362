// Stand-in for the game's PoiRemove: only the members the sources use.
package unnamed;

public class PoiRemove {
    public PoiRemove(PoiScore poiTag) {
    }

    public PoiRemove(String a) {
    }

    public PoiRemove(String s, ChunkPos a) {
    }
}
