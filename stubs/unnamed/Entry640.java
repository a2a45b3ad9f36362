// Stand-in for the game's Entry640: only the members the sources use.
package unnamed;

public class Entry640 extends Entry {
    public Entry640() {
        super(0, null);
    }
}
