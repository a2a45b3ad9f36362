// Stand-in for the game's BlockById: only the members the sources use.
package unnamed;

public class BlockById extends Block {
    public BlockState getStateFromMeta(int p0) {
        return null;
    }

    public Object getUnlocalizedName() {
        return null;
    }
}
