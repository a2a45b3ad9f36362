// Stand-in for the game's TileEntity06: only the members the sources use.
package unnamed;

public class TileEntity06 {
}
