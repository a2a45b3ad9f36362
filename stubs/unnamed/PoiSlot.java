// Stand-in for the game's PoiSlot: only the members the sources use.
package unnamed;

public class PoiSlot {
    public PoiSlot(int b, ChunkPos a) {
    }
}
