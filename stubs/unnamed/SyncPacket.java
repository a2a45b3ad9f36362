// Stand-in for the game's SyncPacket: only the members the sources use.
package unnamed;

public class SyncPacket implements Packet {
    public SyncPacket(String p0) {
    }

    public SyncPacket(Player recipient, byte p1) {
    }
}
