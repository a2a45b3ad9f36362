// Stand-in for the game's PacketHandler: only the members the sources use.
package unnamed;

public class PacketHandler extends NetHandler implements PacketListener {
    public void accept(DataPacket p0) {
    }

    public void dispatch(TimestampPacket p0) {
    }

    public void handleClient(NetworkSide side) {
    }

    public void readPacket(NetworkInput in) {
    }

    public void writePacket(NetworkInput out) {
    }

    public void onDisconnected(DisconnectReason reason) {
    }

    public void handle(HandshakePacket packet) {
    }
}
