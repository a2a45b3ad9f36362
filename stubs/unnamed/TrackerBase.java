// Stand-in for the game's TrackerBase: only the members the sources use.
package unnamed;

import java.util.List;

public class TrackerBase {
    public void loadChunk(ChunkPos a) {
    }

    public void entryRemoved(PoiScore poiTag) {
    }

    public void loadPosition(int b, ChunkPos a) {
    }

    public ChunkPos getPoiAt(int b) {
        return null;
    }

    public void tagAdded(String a) {
    }

    public void poiRemoved(ChunkPos a) {
    }

    public void poiLoaded(PoiTag a) {
    }

    public void poiNear(PoiTag a) {
    }

    public void chunkUnloaded(ChunkPos a) {
    }

    public void poiAdded(PoiTag poiTag) {
    }

    public boolean renameTag(String s, String s2) {
        return false;
    }

    public PoiTag getPoiWithTag(String s2) {
        return null;
    }

    public void tagRemoved(String s, ChunkPos a) {
    }

    public void entityAdded(String s, PoiTag poiTag) {
    }

    public List<Object> getPoiEntries(ChunkPos a) {
        return null;
    }
}
