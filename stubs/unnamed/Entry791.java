// Stand-in for the game's Entry791: only the members the sources use.
package unnamed;

public class Entry791 extends Entry {
    public Entry791() {
        super(0, null);
    }
}
