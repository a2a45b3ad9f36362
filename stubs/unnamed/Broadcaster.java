// Stand-in for the game's Broadcaster: only the members the sources use.
package unnamed;

public class Broadcaster {
    public boolean contains(Entity trackedEntity) {
        return false;
    }

    public void removeAll(RemovedEntities removedEntities) {
    }

    public int size() {
        return 0;
    }

    public void remove(int p0) {
    }

    public float getVolume() {
        return 0;
    }

    public float getPitch() {
        return 0;
    }

    public String getPlaceSound() {
        return null;
    }

    public Object get(int m) {
        return null;
    }

    public void broadcast(ChangeMessage p0) {
    }
}
