// Stand-in for the game's PoiAdd: only the members the sources use.
package unnamed;

public class PoiAdd {
    public PoiAdd(ChunkPos a, int p1) {
    }
}
