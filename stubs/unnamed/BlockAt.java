// Stand-in for the game's BlockAt: only the members the sources use.
package unnamed;

public class BlockAt {
    public BlockState getState() {
        return null;
    }

    public Block getBlock() {
        return null;
    }
}
