// Stand-in for the game's NamedMap: only the members the sources use.
package unnamed;

public class NamedMap {
    public NamedMap(String p0) {
    }

    public void put(String p0, String p1) {
    }
}
