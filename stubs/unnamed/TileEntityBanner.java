// Stand-in for the game's TileEntityBanner: only the members the sources use.
package unnamed;

public class TileEntityBanner extends TileEntity {
    public int getBaseColor() {
        return 0;
    }
}
