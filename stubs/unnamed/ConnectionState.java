// Stand-in for the game's ConnectionState: only the members the sources use.
package unnamed;

public enum ConnectionState {
    HANDSHAKING, STATUS, PLAY;

    public static ConnectionState stateFor(Packet packet) {
        return null;
    }

    public Integer getPacketId(CodecRegistry codecRegistry, Packet packet) {
        return null;
    }
}
