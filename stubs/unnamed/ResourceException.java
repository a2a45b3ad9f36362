// Stand-in for the game's ResourceException: only the members the sources use.
package unnamed;

public class ResourceException extends RuntimeException {
}
