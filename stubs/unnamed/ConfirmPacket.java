// Stand-in for the game's ConfirmPacket: only the members the sources use.
package unnamed;

public class ConfirmPacket implements Packet {
    public ConfirmPacket(int p0, Object p1, boolean p2) {
    }
}
