// Stand-in for the game's Entry272: only the members the sources use.
package unnamed;

public class Entry272 extends Entry {
    public Entry272() {
        super(0, null);
    }
}
