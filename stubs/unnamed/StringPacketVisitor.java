// Stand-in for the game's StringPacketVisitor: only the members the sources use.
package unnamed;

public class StringPacketVisitor extends PacketHandler {
    public void onClose(StringPacket p0) {
    }
}
