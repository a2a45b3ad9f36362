// Stand-in for the game's LockableTile: only the members the sources use.
package unnamed;

public class LockableTile extends TileEntity {
    public Delegate getDelegate() {
        return null;
    }
}
