// Stand-in for the game's Entry510: only the members the sources use.
package unnamed;

public class Entry510 extends Entry {
    public Entry510() {
        super(0, null);
    }
}
