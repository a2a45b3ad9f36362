// Stand-in for the game's RespawnPacket: only the members the sources use.
package unnamed;

public class RespawnPacket implements Packet {
    public RespawnPacket(int dimension, Object p1, WorldType p2, Object p3) {
    }

    public RespawnPacket(int p0, Object p1, Object p2, Object p3) {
    }
}
