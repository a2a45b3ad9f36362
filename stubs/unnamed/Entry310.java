// Stand-in for the game's Entry310: only the members the sources use.
package unnamed;

public class Entry310 extends Entry {
    public Entry310() {
        super(0, null);
    }
}
