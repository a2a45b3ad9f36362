// Stand-in for the game's PacketDisconnect: only the members the sources use.
package unnamed;

public class PacketDisconnect {
    public int getReason() {
        return 0;
    }
}
