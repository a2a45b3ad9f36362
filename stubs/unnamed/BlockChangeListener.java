// Stand-in for the game's BlockChangeListener: only the members the sources use.
package unnamed;

public class BlockChangeListener extends Handler {
    public void onBlockChange(ReadyHolder p0) {
    }
}
