// Stand-in for the game's MessageException: only the members the sources use.
package unnamed;

public class MessageException {
    public MessageException(String fmt, Object[] args) {
    }
}
