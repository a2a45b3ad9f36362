// Stand-in for the game's DisconnectMessage: only the members the sources use.
package unnamed;

public class DisconnectMessage extends DisconnectReason {
    public DisconnectMessage(String p0, String p1) {
    }

    public DisconnectMessage(String p0) {
    }
}
