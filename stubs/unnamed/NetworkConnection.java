// Stand-in for the game's NetworkConnection: only the members the sources use.
package unnamed;

import java.net.InetAddress;

public class NetworkConnection {
    public static NetworkConnection EVENT_LOOP_GROUP;

    public void sendPacket(PingPacket p0) {
    }

    public void setListener(PacketListener p0) {
    }

    public void sendPacket(StatusRequestPacket p0) {
    }

    public boolean isOpen() {
        return false;
    }

    public void processPackets() {
    }

    public void handleDisconnection() {
    }

    public static NetworkConnection create(InetAddress p0, int p1) {
        return null;
    }

    public void closeChannel(PacketDisconnectReason p0) {
    }

    public Object getValue() {
        return null;
    }

    public void sendPacket(HandshakePacket p0) {
    }
}
