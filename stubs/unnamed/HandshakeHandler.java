// Stand-in for the game's HandshakeHandler: only the members the sources use.
package unnamed;

public class HandshakeHandler implements PacketListener {
    public HandshakeHandler(GameServer p0, Connection connection) {
    }

    public void handleClient(NetworkSide side) {
    }

    public void readPacket(NetworkInput in) {
    }

    public void writePacket(NetworkInput out) {
    }
}
