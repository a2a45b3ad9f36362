// Stand-in for the game's Packets: only the members the sources use.
package unnamed;

public class Packets {
    public static Packet BLOCK_EVENT;
}
