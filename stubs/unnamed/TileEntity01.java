// Stand-in for the game's TileEntity01: only the members the sources use.
package unnamed;

public class TileEntity01 {
}
