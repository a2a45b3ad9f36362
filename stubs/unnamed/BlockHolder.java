// Stand-in for the game's BlockHolder: only the members the sources use.
package unnamed;

public class BlockHolder {
    public Item getBlock() {
        return null;
    }
}
