// Stand-in for the game's PacketPong: only the members the sources use.
package unnamed;

public class PacketPong {
}
