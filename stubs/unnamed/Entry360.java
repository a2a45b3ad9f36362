// Stand-in for the game's Entry360: only the members the sources use.
package unnamed;

public class Entry360 extends Entry {
    public Entry360() {
        super(0, null);
    }
}
