// Stand-in for the game's ChunkDataPacket: only the members the sources use.
package unnamed;

public class ChunkDataPacket implements Packet {
    public ChunkDataPacket(Chunk chunk, boolean p1, int p2) {
    }
}
