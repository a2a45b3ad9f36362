// Stand-in for the game's Entry90: only the members the sources use.
package unnamed;

public class Entry90 extends Entry {
    public Entry90() {
        super(0, null);
    }
}
