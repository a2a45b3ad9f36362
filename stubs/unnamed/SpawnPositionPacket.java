// Stand-in for the game's SpawnPositionPacket: only the members the sources use.
package unnamed;

public class SpawnPositionPacket implements Packet {
    public SpawnPositionPacket(BlockPos blockpos) {
    }
}
