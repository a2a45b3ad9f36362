// Stand-in for the game's NbtException: only the members the sources use.
package unnamed;

public class NbtException extends RuntimeException {
}
