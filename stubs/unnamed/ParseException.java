// Stand-in for the game's ParseException: only the members the sources use.
package unnamed;

public class ParseException extends RuntimeException {
}
