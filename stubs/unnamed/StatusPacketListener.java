// Stand-in for the game's StatusPacketListener: only the members the sources use.
package unnamed;

public class StatusPacketListener implements PacketListener {
    public StatusPacketListener(MinecraftServer server, Connection connection) {
    }

    public void handleClient(NetworkSide side) {
    }

    public void readPacket(NetworkInput in) {
    }

    public void writePacket(NetworkInput out) {
    }
}
