// Stand-in for the game's Entry22: only the members the sources use.
package unnamed;

public class Entry22 extends Entry {
    public Entry22() {
        super(0, null);
    }
}
