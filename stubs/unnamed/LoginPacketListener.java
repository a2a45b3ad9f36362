// Stand-in for the game's LoginPacketListener: only the members the sources use.
package unnamed;

public class LoginPacketListener {
    public LoginPacketListener(NetworkManager networkManager, net.minecraft.client.Minecraft p1, Object p2) {
    }
}
