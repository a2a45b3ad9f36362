// Stand-in for the game's BlockParseException: only the members the sources use.
package unnamed;

public class BlockParseException extends RuntimeException {
}
