// Stand-in for the game's TileEntity07: only the members the sources use.
package unnamed;

public class TileEntity07 {
}
