// Stand-in for the game's InvalidNumberException: only the members the sources use.
package unnamed;

public class InvalidNumberException extends RuntimeException {
    public InvalidNumberException(String p0, Object[] p1) {
    }
}
