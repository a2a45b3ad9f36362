// Stand-in for the game's TileEntity14: only the members the sources use.
package unnamed;

public class TileEntity14 {
}
