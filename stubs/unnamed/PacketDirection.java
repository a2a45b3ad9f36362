// Stand-in for the game's PacketDirection: only the members the sources use.
package unnamed;

public class PacketDirection extends CodecRegistry {
    public static PacketDirection SERVERBOUND;

    public static PacketDirection CLIENTBOUND;

    public static PacketDirection OUTBOUND;

    public static PacketDirection INBOUND;
}
