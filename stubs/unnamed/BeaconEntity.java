// Stand-in for the game's BeaconEntity: only the members the sources use.
package unnamed;

public class BeaconEntity extends BlockEntity {
    public void updateBeacon() {
    }

    public void setCustomName(Object p0) {
    }
}
