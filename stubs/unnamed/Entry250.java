// Stand-in for the game's Entry250: only the members the sources use.
package unnamed;

public class Entry250 extends Entry {
    public Entry250() {
        super(0, null);
    }
}
