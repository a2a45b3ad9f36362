// Stand-in for the game's PacketRegistry: only the members the sources use.
package unnamed;

public class PacketRegistry {
}
