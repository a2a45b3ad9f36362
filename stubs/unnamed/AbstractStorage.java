// Stand-in for the game's AbstractStorage: only the members the sources use.
package unnamed;

public class AbstractStorage {
    public AbstractStorage(boolean p0) {
    }

    public void enqueue(PoiRemove p0) {
    }

    public void enqueue(PoiSlot p0) {
    }

    public void enqueue(PoiAdd p0) {
    }

    public void enqueue(PoiChange p0) {
    }

    public Object entries;

    public Object getSize() {
        return null;
    }
}
