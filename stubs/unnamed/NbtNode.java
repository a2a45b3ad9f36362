// Stand-in for the game's NbtNode: only the members the sources use.
package unnamed;

public class NbtNode extends PacketVisitorListener {
}
