// Stand-in for the game's SessionLockException: only the members the sources use.
package unnamed;

public class SessionLockException extends RuntimeException {
}
