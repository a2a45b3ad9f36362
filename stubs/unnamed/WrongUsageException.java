// Stand-in for the game's WrongUsageException: only the members the sources use.
package unnamed;

public class WrongUsageException extends RuntimeException {
    public WrongUsageException(String p0) {
    }

    public WrongUsageException(String p0, Object[] p1) {
    }
}
