// Stand-in for the game's Entry07: only the members the sources use.
package unnamed;

public class Entry07 extends Entry {
    public Entry07() {
        super(0, null);
    }
}
