// Stand-in for the game's KeepAlivePacket: only the members the sources use.
package unnamed;

public class KeepAlivePacket implements Packet {
    public KeepAlivePacket(int lastKeepAliveId) {
    }
}
