// Stand-in for the game's Store: only the members the sources use.
package unnamed;

public class Store {
    public Locations getLocations() {
        return null;
    }

    public void addKeys(Key[] keys) {
    }

    public void putEntry(Key key, Object entry) {
    }

    public Object read() throws java.io.IOException {
        return null;
    }

    public Object load(Object path, String p1) throws java.io.IOException {
        return null;
    }

    public String url;

    public void save() {
    }
}
