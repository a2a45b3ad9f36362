// Stand-in for the game's PropertyVisitor: only the members the sources use.
package unnamed;

public class PropertyVisitor extends PacketHandler {
    public void visitProperty(EncryptedKeys p0) {
    }
}
