// Stand-in for the game's Entry44: only the members the sources use.
package unnamed;

public class Entry44 extends Entry {
    public Entry44() {
        super(0, null);
    }
}
