// Stand-in for the game's NbtVisitable: only the members the sources use.
package unnamed;

public class NbtVisitable extends PacketVisitorBase {
}
