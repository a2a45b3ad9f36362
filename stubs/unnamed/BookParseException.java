// Stand-in for the game's BookParseException: only the members the sources use.
package unnamed;

public class BookParseException extends RuntimeException {
}
