// Stand-in for the game's DoorInfo: only the members the sources use.
package unnamed;

public class DoorInfo extends VillageDoor {
    public DoorInfo(BlockPos blockPos, Object p1, int tickCounter) {
    }

    public void setDirection(int tickCounter) {
    }

    public BlockPos getWorld() {
        return null;
    }
}
