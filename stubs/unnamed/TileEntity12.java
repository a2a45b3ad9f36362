// Stand-in for the game's TileEntity12: only the members the sources use.
package unnamed;

public class TileEntity12 {
}
