// Stand-in for the game's TimeUpdatePacket: only the members the sources use.
package unnamed;

public class TimeUpdatePacket {
    public TimeUpdatePacket(Object p0) {
    }
}
