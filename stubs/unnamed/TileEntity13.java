// Stand-in for the game's TileEntity13: only the members the sources use.
package unnamed;

public class TileEntity13 {
}
