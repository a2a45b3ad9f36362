// Stand-in for the game's TileEntity10: only the members the sources use.
package unnamed;

public class TileEntity10 {
}
