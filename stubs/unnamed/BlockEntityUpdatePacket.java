// Stand-in for the game's BlockEntityUpdatePacket: only the members the sources use.
package unnamed;

public class BlockEntityUpdatePacket implements Packet {
    public BlockEntityUpdatePacket(Pos pos, int p1, CompoundTag tag) {
    }
}
