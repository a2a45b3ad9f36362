// Stand-in for the game's EntityTracker: only the members the sources use.
package unnamed;

public class EntityTracker {
    public void cleanUp() {
    }

    public void addChunk(int i, int j) {
    }

    public void removeChunk(int p0, int p1) {
    }

    public void removePlayerFromTrackers(ServerPlayer entityplayermp) {
    }

    public void untrackEntity(ServerPlayer entityplayermp) {
    }
}
