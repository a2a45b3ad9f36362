// Stand-in for the game's SourceContainer: only the members the sources use.
package unnamed;

public class SourceContainer {
    public int size() {
        return 0;
    }

    public SourceEntry getEntry(int index) {
        return null;
    }
}
