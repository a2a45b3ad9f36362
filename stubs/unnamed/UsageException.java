// Stand-in for the game's UsageException: only the members the sources use.
package unnamed;

public class UsageException extends RuntimeException {
    public UsageException(String p0) {
    }

    public UsageException(String p0, Object[] p1) {
    }
}
