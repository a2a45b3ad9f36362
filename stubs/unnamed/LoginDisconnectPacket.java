// Stand-in for the game's LoginDisconnectPacket: only the members the sources use.
package unnamed;

public class LoginDisconnectPacket {
    public DisconnectPacket getReason() {
        return null;
    }
}
