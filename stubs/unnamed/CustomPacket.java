// Stand-in for the game's CustomPacket: only the members the sources use.
package unnamed;

public class CustomPacket implements Packet {
    public CustomPacket(String s, PacketBuffer packetbuffer) {
    }
}
