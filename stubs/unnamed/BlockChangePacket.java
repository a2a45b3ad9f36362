// Stand-in for the game's BlockChangePacket: only the members the sources use.
package unnamed;

public class BlockChangePacket implements Packet {
    public BlockChangePacket(ServerWorld p0, BlockPos changePos) {
    }
}
