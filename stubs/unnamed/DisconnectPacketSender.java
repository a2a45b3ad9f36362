// Stand-in for the game's DisconnectPacketSender: only the members the sources use.
package unnamed;

public class DisconnectPacketSender implements Packet {
    public DisconnectPacketSender(DisconnectPacket reason) {
    }
}
