// Stand-in for the game's TileEntity05: only the members the sources use.
package unnamed;

public class TileEntity05 {
}
