// Stand-in for the game's ConnectionState: only the members the sources use.
package unnamed;

public class ConnectionState {
    public static ConnectionState HANDSHAKING;

    public static ConnectionState stateFor(Packet packet) {
        return null;
    }

    public Integer getPacketId(CodecRegistry codecRegistry, Packet packet) {
        return null;
    }

    public static ConnectionState PLAY;
}
