// Stand-in for the game's DecorBlock: only the members the sources use.
package unnamed;

public class DecorBlock {
    public BlockState stateFromMeta(int p0) {
        return null;
    }
}
