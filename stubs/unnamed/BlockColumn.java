// Stand-in for the game's BlockColumn: only the members the sources use.
package unnamed;

public class BlockColumn {
    public int size() {
        return 0;
    }
}
