// Stand-in for the game's KeepAliveReplyPacket: only the members the sources use.
package unnamed;

public class KeepAliveReplyPacket {
    public int getId() {
        return 0;
    }
}
