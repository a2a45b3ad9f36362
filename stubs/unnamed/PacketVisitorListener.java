// Stand-in for the game's PacketVisitorListener: only the members the sources use.
package unnamed;

public class PacketVisitorListener {
}
