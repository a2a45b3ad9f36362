// Stand-in for the game's Entry88: only the members the sources use.
package unnamed;

public class Entry88 extends Entry {
    public Entry88() {
        super(0, null);
    }
}
