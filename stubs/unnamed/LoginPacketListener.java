// Stand-in for the game's LoginPacketListener: only the members the sources use.
package unnamed;

public class LoginPacketListener implements PacketListener {
    public LoginPacketListener(NetworkManager networkManager, net.minecraft.client.Minecraft p1, Object p2) {
    }

    public LoginPacketListener(MinecraftServer server, Connection connection) {
    }

    public void handleClient(NetworkSide side) {
    }

    public void readPacket(NetworkInput in) {
    }

    public void writePacket(NetworkInput out) {
    }
}
