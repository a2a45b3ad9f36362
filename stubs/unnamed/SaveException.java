// Stand-in for the game's SaveException: only the members the sources use.
package unnamed;

public class SaveException extends RuntimeException {
}
