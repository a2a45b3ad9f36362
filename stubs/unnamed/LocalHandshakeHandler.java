// Stand-in for the game's LocalHandshakeHandler: only the members the sources use.
package unnamed;

public class LocalHandshakeHandler implements PacketListener {
    public LocalHandshakeHandler(GameServer p0, Connection connection) {
    }

    public void handleClient(NetworkSide side) {
    }

    public void readPacket(NetworkInput in) {
    }

    public void writePacket(NetworkInput out) {
    }
}
