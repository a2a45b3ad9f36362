// Stand-in for the game's Entry04: only the members the sources use.
package unnamed;

public class Entry04 extends Entry {
    public Entry04() {
        super(0, null);
    }
}
