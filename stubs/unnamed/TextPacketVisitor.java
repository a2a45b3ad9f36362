// Stand-in for the game's TextPacketVisitor: only the members the sources use.
package unnamed;

public class TextPacketVisitor extends PacketVisitor {
    public void visit(TextPacket p0) {
    }
}
