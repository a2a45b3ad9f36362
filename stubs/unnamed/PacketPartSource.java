// Stand-in for the game's PacketPartSource: only the members the sources use.
package unnamed;

public class PacketPartSource {
}
