// Stand-in for the game's ChestTile: only the members the sources use.
package unnamed;

public class ChestTile extends TileEntity {
}
