// Stand-in for the game's Entry041: only the members the sources use.
package unnamed;

public class Entry041 extends Entry {
    public Entry041() {
        super(0, null);
    }
}
