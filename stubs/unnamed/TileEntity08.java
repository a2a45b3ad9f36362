// Stand-in for the game's TileEntity08: only the members the sources use.
package unnamed;

public class TileEntity08 {
}
