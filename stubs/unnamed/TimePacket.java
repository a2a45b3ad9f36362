// Stand-in for the game's TimePacket: only the members the sources use.
package unnamed;

public class TimePacket implements Packet {
    public TimePacket(Object p0, Object p1, boolean p2) {
    }
}
