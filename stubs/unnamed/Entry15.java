// Stand-in for the game's Entry15: only the members the sources use.
package unnamed;

public class Entry15 extends Entry {
    public Entry15() {
        super(0, null);
    }
}
