// Stand-in for the game's UnknownCommandException: only the members the sources use.
package unnamed;

public class UnknownCommandException extends RuntimeException {
}
