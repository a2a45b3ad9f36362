// Stand-in for the game's Entry54: only the members the sources use.
package unnamed;

public class Entry54 extends Entry {
    public Entry54() {
        super(0, null);
    }
}
