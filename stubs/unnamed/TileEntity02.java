// Stand-in for the game's TileEntity02: only the members the sources use.
package unnamed;

public class TileEntity02 {
}
