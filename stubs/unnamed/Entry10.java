// Stand-in for the game's Entry10: only the members the sources use.
package unnamed;

public class Entry10 extends Entry {
    public Entry10() {
        super(0, null);
    }
}
