// Stand-in for the game's BlockPlacePacket: only the members the sources use.
package unnamed;

public class BlockPlacePacket {
    public BlockPos getPosition() {
        return null;
    }

    public int getPlacedDirection() {
        return 0;
    }

    public Object getHitX() {
        return null;
    }

    public Object getHitY() {
        return null;
    }

    public Object getHitZ() {
        return null;
    }

    public Object getStack() {
        return null;
    }
}
