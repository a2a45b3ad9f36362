// Stand-in for the game's TooLongException: only the members the sources use.
package unnamed;

public class TooLongException extends RuntimeException {
    public TooLongException(String p0, Object[] p1) {
    }
}
