// Stand-in for the game's Entry570: only the members the sources use.
package unnamed;

public class Entry570 extends Entry {
    public Entry570() {
        super(0, null);
    }
}
