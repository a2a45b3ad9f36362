// Stand-in for the game's Message: only the members the sources use.
package unnamed;

public class Message extends MessageBase {
    public Message(String p0, String s) {
    }
}
