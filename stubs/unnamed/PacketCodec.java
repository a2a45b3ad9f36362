// Stand-in for the game's PacketCodec: only the members the sources use.
package unnamed;

public class PacketCodec {
    public PacketCodec(Object p0) {
    }
}
