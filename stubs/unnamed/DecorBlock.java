// Stand-in for the game's DecorBlock: only the members the sources use.
package unnamed;

public class DecorBlock {
    public Object stateFromMeta(int p0) {
        return null;
    }
}
