// Stand-in for the game's Entry45: only the members the sources use.
package unnamed;

public class Entry45 extends Entry {
    public Entry45() {
        super(0, null);
    }
}
