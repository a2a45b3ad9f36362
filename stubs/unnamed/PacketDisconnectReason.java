// Stand-in for the game's PacketDisconnectReason: only the members the sources use.
package unnamed;

public class PacketDisconnectReason {
    public PacketDisconnectReason(String p0) {
    }
}
