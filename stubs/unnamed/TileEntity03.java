// Stand-in for the game's TileEntity03: only the members the sources use.
package unnamed;

public class TileEntity03 {
}
