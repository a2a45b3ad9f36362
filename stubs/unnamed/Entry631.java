// Stand-in for the game's Entry631: only the members the sources use.
package unnamed;

public class Entry631 extends Entry {
    public Entry631() {
        super(0, null);
    }
}
