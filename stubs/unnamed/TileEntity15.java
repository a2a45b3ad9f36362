// Stand-in for the game's TileEntity15: only the members the sources use.
package unnamed;

public class TileEntity15 {
}
