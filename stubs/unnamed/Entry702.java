// Stand-in for the game's Entry702: only the members the sources use.
package unnamed;

public class Entry702 extends Entry {
    public Entry702() {
        super(0, null);
    }
}
