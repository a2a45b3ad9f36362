// Stand-in for the game's Entry502: only the members the sources use.
package unnamed;

public class Entry502 extends Entry {
    public Entry502() {
        super(0, null);
    }
}
