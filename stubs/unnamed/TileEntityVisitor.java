// Stand-in for the game's TileEntityVisitor: only the members the sources use.
package unnamed;

public class TileEntityVisitor {
    public void onTileEntity(GameProfileTag p0) {
    }
}
