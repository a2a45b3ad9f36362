// Stand-in for the game's LoginStartPacket: only the members the sources use.
package unnamed;

public class LoginStartPacket {
    public LoginStartPacket(String p0) {
    }
}
