// Stand-in for the game's Entry85: only the members the sources use.
package unnamed;

public class Entry85 extends Entry {
    public Entry85() {
        super(0, null);
    }
}
