// Stand-in for the game's Entry87: only the members the sources use.
package unnamed;

public class Entry87 extends Entry {
    public Entry87() {
        super(0, null);
    }
}
