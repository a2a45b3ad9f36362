// Stand-in for the game's CodecRegistry: only the members the sources use.
package unnamed;

public class CodecRegistry extends PacketRegistry {
}
