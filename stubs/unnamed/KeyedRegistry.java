// Stand-in for the game's KeyedRegistry: only the members the sources use.
package unnamed;

public class KeyedRegistry {
    public Object lookup(String field) {
        return null;
    }

    public void store(Object p0, GsonRegistry.Registration p1) {
    }
}
