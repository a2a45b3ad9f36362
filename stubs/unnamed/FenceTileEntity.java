// Stand-in for the game's FenceTileEntity: only the members the sources use.
package unnamed;

public class FenceTileEntity extends TileEntity {
}
