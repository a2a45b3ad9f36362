// Stand-in for the game's LongObjectMap: only the members the sources use.
package unnamed;

public class LongObjectMap {
    public boolean containsKey(long key) {
        return false;
    }

    public void put(long key, PortalManager.PortalPosition p1) {
    }

    public void get(long p0) {
    }

    public Object lookup(long key) {
        return null;
    }
}
