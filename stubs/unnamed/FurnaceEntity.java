// Stand-in for the game's FurnaceEntity: only the members the sources use.
package unnamed;

public class FurnaceEntity extends TileEntity {
    public void setCustomName(String p0) {
    }
}
