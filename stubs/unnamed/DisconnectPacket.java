// Stand-in for the game's DisconnectPacket: only the members the sources use.
package unnamed;

public class DisconnectPacket extends DisconnectReason implements Packet {
    public DisconnectPacket(String p0) {
    }

    public DisconnectPacket(TextMessage message) {
    }

    public DisconnectPacket(TextComponent component) {
    }
}
