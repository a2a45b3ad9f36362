// Stand-in for the game's NodeException: only the members the sources use.
package unnamed;

public class NodeException extends RuntimeException {
}
