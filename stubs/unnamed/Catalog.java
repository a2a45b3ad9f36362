// Stand-in for the game's Catalog: only the members the sources use.
package unnamed;

public class Catalog extends Source {
    public Entry getEntry() {
        return null;
    }
}
