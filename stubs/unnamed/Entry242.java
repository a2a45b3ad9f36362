// Stand-in for the game's Entry242: only the members the sources use.
package unnamed;

public class Entry242 extends Entry {
    public Entry242() {
        super(0, null);
    }
}
