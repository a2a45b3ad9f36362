// Stand-in for the game's Entry620: only the members the sources use.
package unnamed;

public class Entry620 extends Entry {
    public Entry620() {
        super(0, null);
    }
}
