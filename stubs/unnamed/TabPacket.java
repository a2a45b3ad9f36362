// Stand-in for the game's TabPacket: only the members the sources use.
package unnamed;

public class TabPacket implements Packet {
    public TabPacket(String[] p0) {
    }
}
