// Stand-in for the game's SnbtException: only the members the sources use.
package unnamed;

public class SnbtException extends RuntimeException {
    public SnbtException(String p0) {
    }
}
