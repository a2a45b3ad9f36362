// Stand-in for the game's PingPacket: only the members the sources use.
package unnamed;

public class PingPacket {
    public PingPacket(long startTime) {
    }
}
