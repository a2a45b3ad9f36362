// Stand-in for the game's NbtParseException: only the members the sources use.
package unnamed;

public class NbtParseException extends RuntimeException {
}
