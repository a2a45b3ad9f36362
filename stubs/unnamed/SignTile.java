// Stand-in for the game's SignTile: only the members the sources use.
package unnamed;

public class SignTile extends TileEntity {
}
