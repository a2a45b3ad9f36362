// Stand-in for the game's Entry29: only the members the sources use.
package unnamed;

public class Entry29 extends Entry {
    public Entry29() {
        super(0, null);
    }
}
