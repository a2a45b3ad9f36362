// Stand-in for the game's Entry01: only the members the sources use.
package unnamed;

public class Entry01 extends Entry {
    public Entry01() {
        super(0, null);
    }
}
