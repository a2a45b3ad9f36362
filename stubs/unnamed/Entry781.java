// Stand-in for the game's Entry781: only the members the sources use.
package unnamed;

public class Entry781 extends Entry {
    public Entry781() {
        super(0, null);
    }
}
