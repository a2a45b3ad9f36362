// Stand-in for the game's AmbiguousNodeException: only the members the sources use.
package unnamed;

public class AmbiguousNodeException extends RuntimeException {
}
