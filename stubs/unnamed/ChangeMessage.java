// Stand-in for the game's ChangeMessage: only the members the sources use.
package unnamed;

public class ChangeMessage {
    public ChangeMessage(String p0, Object p1, Object p2) {
    }
}
