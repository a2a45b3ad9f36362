// Stand-in for the game's RegistryNamespaced: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class RegistryNamespaced<V> implements Iterable<V> {
    public Object getKey(V value) {
        return null;
    }

    public Object getNameOf(V value) {
        return null;
    }

    public Iterator<V> iterator() {
        return null;
    }

    public java.util.Set getKeys() {
        return null;
    }
}
