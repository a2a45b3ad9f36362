// Stand-in for the game's Lockable: only the members the sources use.
package unnamed;

public class Lockable extends TileEntity {
}
