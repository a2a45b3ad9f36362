// Stand-in for the game's TileEntity21: only the members the sources use.
package unnamed;

public class TileEntity21 {
}
