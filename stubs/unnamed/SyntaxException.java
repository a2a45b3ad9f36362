// Stand-in for the game's SyntaxException: only the members the sources use.
package unnamed;

public class SyntaxException extends RuntimeException {
    public SyntaxException(String p0) {
    }

    public SyntaxException() {
    }

    public SyntaxException(String p0, Object p1, Object p2, Object p3) {
    }
}
