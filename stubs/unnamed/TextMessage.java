// Stand-in for the game's TextMessage: only the members the sources use.
package unnamed;

public class TextMessage extends DisconnectReason {
    public TextMessage(String p0) {
    }
}
