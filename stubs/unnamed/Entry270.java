// Stand-in for the game's Entry270: only the members the sources use.
package unnamed;

public class Entry270 extends Entry {
    public Entry270() {
        super(0, null);
    }
}
