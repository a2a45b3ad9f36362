// Stand-in for the game's NuzzleEntity: only the members the sources use.
package unnamed;

public class NuzzleEntity extends BlockEntity {
    public void setCustomName(Object p0) {
    }
}
