// Stand-in for the game's SidedBlockEntity: only the members the sources use.
package unnamed;

public class SidedBlockEntity extends BlockEntity {
    public void setCustomName(String p0) {
    }
}
