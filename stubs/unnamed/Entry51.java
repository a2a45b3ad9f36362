// Stand-in for the game's Entry51: only the members the sources use.
package unnamed;

public class Entry51 extends Entry {
    public Entry51() {
        super(0, null);
    }
}
