// Stand-in for the game's HandshakePacket: only the members the sources use.
package unnamed;

public class HandshakePacket {
    public HandshakePacket(int p0, String address, int port, NetworkState p3) {
    }

    public HandshakePacket(int p0, String p1, int p2, PacketState p3) {
    }

    public HandshakePacket(int p0, String server, int port, HandshakeState p3) {
    }

    public ConnectionState getRequestedState() {
        return null;
    }

    public int getVersion() {
        return 0;
    }
}
