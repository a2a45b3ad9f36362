// Stand-in for the game's ChatCommandException: only the members the sources use.
package unnamed;

public class ChatCommandException extends RuntimeException {
    public ChatCommandException(String p0, String s) {
    }
}
