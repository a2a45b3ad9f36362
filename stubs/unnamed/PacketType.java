// Stand-in for the game's PacketType: only the members the sources use.
package unnamed;

public class PacketType {
    public static PacketType OPEN;
}
