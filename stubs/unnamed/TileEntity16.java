// Stand-in for the game's TileEntity16: only the members the sources use.
package unnamed;

public class TileEntity16 {
}
