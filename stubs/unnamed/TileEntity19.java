// Stand-in for the game's TileEntity19: only the members the sources use.
package unnamed;

public class TileEntity19 {
}
