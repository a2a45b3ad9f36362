// Stand-in for the game's TileEntity20: only the members the sources use.
package unnamed;

public class TileEntity20 {
}
