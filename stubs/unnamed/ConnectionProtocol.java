// Stand-in for the game's ConnectionProtocol: only the members the sources use.
package unnamed;

public class ConnectionProtocol {
    public Packet getPacket(PacketRegistry registry, int packetId) {
        return null;
    }

    public String getProtocolName() {
        return null;
    }
}
