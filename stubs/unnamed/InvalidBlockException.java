// Stand-in for the game's InvalidBlockException: only the members the sources use.
package unnamed;

public class InvalidBlockException extends RuntimeException {
    public InvalidBlockException(String p0, Object[] p1) {
    }
}
