// Stand-in for the game's CustomPayloadPacket: only the members the sources use.
package unnamed;

public class CustomPayloadPacket implements Packet {
    public CustomPayloadPacket(String p0, PacketBuffer buffer) {
    }

    public PacketBuffer getData() {
        return null;
    }

    public Object getChannel() {
        return null;
    }
}
