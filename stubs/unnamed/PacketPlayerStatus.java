// Stand-in for the game's PacketPlayerStatus: only the members the sources use.
package unnamed;

public class PacketPlayerStatus {
    public PacketPlayerStatus(Object p0) {
    }
}
